/*
 * Handles a swipe-to-refresh on the mission control list by invalidating the view model's two
 * paging sources so each reloads. It then turns the spinner off straight away.
 */
package app.mission_control.coroutines;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.PagingSource;

import app.ui.binding.RefreshListBinding3;

import co.mellaren.app.mission_control.MissionControlFragment;
import co.mellaren.app.mission_control.MissionControlViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MissionControlRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MissionControlFragment fragment;

    public MissionControlRefreshListener(MissionControlFragment missionControlFragment) {
        this.fragment = missionControlFragment;
    }

    @Override
    public final void onRefresh() {
        MissionControlFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MissionControlViewModel vm = fragment.getVm();
        // Reload both paged lists, then stop the refresh indicator
        PagingSource<?, ?> activityPagingSource = vm.getWalletPagingSource();
        // A null source is skipped, so a refresh still works when only one of the two sources
        // exists.
        if (activityPagingSource != null) {
            activityPagingSource.invalidate();
        }
        PagingSource<?, ?> creatorsPagingSource = vm.getNotificationsLoader();
        if (creatorsPagingSource != null) {
            creatorsPagingSource.invalidate();
        }
        ((RefreshListBinding3) fragment.getBinding()).refreshLayout.setRefreshing(false);
    }
}
