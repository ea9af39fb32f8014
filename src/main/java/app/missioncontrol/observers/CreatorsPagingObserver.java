/*
 * Forwards each new PagingData emitted by a LiveData to the creators list adapter, collecting it
 * within the lifecycle of the owner supplied at construction.
 */
package app.missioncontrol.observers;

import app.missioncontrol.creators.list.CreatorsAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CreatorsPagingObserver implements Observer<PagingData> {
    public final CreatorsAdapter creatorsAdapter;
    public final LifecycleOwner lifecycleOwner;

    public CreatorsPagingObserver(CreatorsAdapter creatorsAdapter, LifecycleOwner lifecycleOwner) {
        this.creatorsAdapter = creatorsAdapter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(PagingData o) {
        PagingDataAdapter myCreatorsAdapter = creatorsAdapter;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        PagingData it = o;

        Intrinsics.checkNotNullParameter(myCreatorsAdapter, "$myCreatorsAdapter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        // The lifecycle is looked up on every change rather than cached, so it always reflects the
        // owner's current Lifecycle object.
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.lifecycle");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // submitData drops whatever stream the adapter was presenting and starts on this one. Each
        // fresh PagingData, for example after its source is invalidated, therefore replaces the
        // list contents.
        myCreatorsAdapter.submitData(lifecycle, it);
    }
}
