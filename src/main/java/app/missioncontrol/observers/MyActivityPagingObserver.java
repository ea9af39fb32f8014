package app.missioncontrol.observers;

import app.activity.MyActivitiesAdapter;

import f0.s.g0_2;
import f0.s.q;
import f0.s.w;
import f0.w.e1;
import f0.w.f1;

import m0.y.c.l;

public final class MyActivityPagingObserver implements g0_2 {

    public final MyActivitiesAdapter adapter;

    public final w lifecycleOwner;


    /**
     * The adapter is held as an f1 and is fed every emitted e1.
     */
    public MyActivityPagingObserver(MyActivitiesAdapter adapter, w lifecycleOwner) {
        this.adapter = adapter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(Object o) {
        f1 adapter = this.adapter;
        w lifecycleOwner = this.lifecycleOwner;
        e1 it = (e1) o;

        l.e(adapter, "$myActivityRecyclerAdapter");
        l.e(lifecycleOwner, "$lifecycleOwner");
        // The lifecycle is looked up on each change rather than cached at construction. A value
        // that is not an e1 fails the cast.
        q lifecycle = lifecycleOwner.getLifecycle();
        l.d(lifecycle, "lifecycleOwner.lifecycle");
        l.d(it, "it");
        adapter.submitData(lifecycle, it);
    }
}
