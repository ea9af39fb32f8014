package app.mission_control.coroutines;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.binding.MissionControlBinding;

import co.mellaren.app.mission_control.MissionControlFragment;
import co.mellaren.app.mission_control.MissionControlViewModel;

import f0.w.k1;

import m0.y.c.l;

public final class MissionControlRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MissionControlFragment fragment;

    public MissionControlRefreshListener(MissionControlFragment missionControlFragment) {
        this.fragment = missionControlFragment;
    }

    @Override
    public final void onRefresh() {
        // The view model and binding are read from the fragment on every refresh, so both must
        // exist whenever the gesture can fire.
        MissionControlFragment fragment = this.fragment;
        l.e(fragment, "this$0");
        MissionControlViewModel vm = fragment.getVm();
        // Reload both paged lists, then stop the refresh indicator
        k1 activityPagingSource = vm.activityPagingSource;
        // A null source is skipped, and the other source is still handled.
        if (activityPagingSource != null) {
            activityPagingSource.c();
        }
        k1 creatorsPagingSource = vm.creatorsPagingSource;
        if (creatorsPagingSource != null) {
            creatorsPagingSource.c();
        }
        ((MissionControlBinding) fragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
    }
}
