package app.missioncontrol.observers;

import app.core.ui.mission_control.creators.CreatorsAdapter;

import f0.s.g0_2;
import f0.s.q;
import f0.s.w;
import f0.w.e1;
import f0.w.f1;

import m0.y.c.l;

public final class CreatorsPagingObserver implements g0_2 {
    public final CreatorsAdapter creatorsAdapter;
    public final w lifecycleOwner;

    /**
     * Same wiring as the activity observer, but for the creators list.
     */
    public CreatorsPagingObserver(CreatorsAdapter creatorsAdapter, w lifecycleOwner) {
        this.creatorsAdapter = creatorsAdapter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(Object o) {
        f1 myCreatorsAdapter = creatorsAdapter;
        w lifecycleOwner = this.lifecycleOwner;
        e1 it = (e1) o;

        l.e(myCreatorsAdapter, "$myCreatorsAdapter");
        l.e(lifecycleOwner, "$lifecycleOwner");
        // The owner's lifecycle is fetched on every emission. A value that is not an e1 throws
        // ClassCastException at the cast.
        q lifecycle = lifecycleOwner.getLifecycle();
        l.d(lifecycle, "lifecycleOwner.lifecycle");
        l.d(it, "it");
        myCreatorsAdapter.submitData(lifecycle, it);
    }
}
