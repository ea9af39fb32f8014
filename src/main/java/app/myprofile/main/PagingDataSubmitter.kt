/*
 * Submits new paging data to the fragment's feed adapter on the view lifecycle and keeps the
 * empty-state view matched to the adapter's item count.
 */
package app.myprofile.main

import androidx.paging.PagingData
import app.ui.util.setVisibleIf
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.my_profile.main.MyProfileFragment

internal class PagingDataSubmitter(
    private val fragment: MyProfileFragment
) : (PagingData<VideoRow>) -> Unit {
    /**
     * One stored lambda, so the remove call below matches the instance added earlier.
     */
    private val emptyStateUpdater: () -> Unit = {
        fragment.binding.myProfileVideosEmptyState.setVisibleIf(fragment.feedAdapter.itemCount == 0)
    }

    override fun invoke(pagingData: PagingData<VideoRow>) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Removing before adding keeps repeated submissions from stacking duplicate listeners.
        fragment.feedAdapter.removeOnPagesUpdatedListener(emptyStateUpdater)
        fragment.feedAdapter.addOnPagesUpdatedListener(emptyStateUpdater)
        fragment.feedAdapter.submitData(lifecycle, pagingData)
        // Checks the current count right away, before new pages arrive.
        fragment.binding.myProfileVideosEmptyState.setVisibleIf(fragment.feedAdapter.itemCount == 0)
    }
}
