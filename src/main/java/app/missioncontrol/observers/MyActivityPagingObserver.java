/*
 * Passes every PagingData emitted by a LiveData to the activity list adapter, collecting it within
 * the supplied owner's lifecycle.
 */
package app.missioncontrol.observers;

import app.activity.MyActivitiesAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityPagingObserver implements Observer<PagingData> {

    public final MyActivitiesAdapter adapter;

    public final LifecycleOwner lifecycleOwner;


    public MyActivityPagingObserver(MyActivitiesAdapter adapter, LifecycleOwner lifecycleOwner) {
        this.adapter = adapter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(PagingData o) {
        PagingDataAdapter adapter = this.adapter;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        PagingData it = o;

        Intrinsics.checkNotNullParameter(adapter, "$myActivityRecyclerAdapter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.lifecycle");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Each call replaces the stream the adapter had been presenting. The lifecycle scopes the
        // collection, so it stops when that owner is destroyed.
        adapter.submitData(lifecycle, it);
    }
}
