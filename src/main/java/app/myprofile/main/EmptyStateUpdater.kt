/*
 * Passes the empty-state view true only when the feed adapter has no items, appending has reached
 * the end, and the source refresh is not loading.
 */
package app.myprofile.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.util.setVisibleIf
import co.mellaren.app.my_profile.main.MyProfileFragment

internal class EmptyStateUpdater(
    private val fragment: MyProfileFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        val condition = fragment.feedAdapter.itemCount == 0 &&
            loadStates.append.endOfPaginationReached &&
            loadStates.source.refresh is LoadState.NotLoading
        fragment.binding.myProfileVideosEmptyState.setVisibleIf(condition)
    }
}
