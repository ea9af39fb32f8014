/*
 * Shows the videos empty state only when the adapter has no items, paging reports that the append
 * end was reached, the source append is idle, and the profile is not blocked.
 */
package app.profile.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.util.goneUnless
import co.mellaren.app.profile.main.ProfileFragment

class VideosEmptyStateUpdater(private val fragment: ProfileFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        val emptyState = fragment.binding.profileVideosEmptyState
        val shouldBeVisible = fragment.adapter.itemCount == 0 &&
                loadState.append.endOfPaginationReached &&
                loadState.source.append is LoadState.NotLoading &&
                fragment.vm.pageState.value?.blocked == false
        emptyState.goneUnless(shouldBeVisible)
    }
}
