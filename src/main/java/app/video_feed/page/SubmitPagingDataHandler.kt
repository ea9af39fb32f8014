/*
 * Submits new comment paging data to the adapter, then starts the delayed scroll to the top.
 */
package app.video_feed.page

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.launch

class SubmitPagingDataHandler(private val fragment: VideoFeedPageFragment) : (PagingData<VideoCommentRow>) -> Unit {
    override fun invoke(data: PagingData<VideoCommentRow>) {
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)

        // Runs in the view's lifecycle scope, so destroying the view within the one-second delay
        // cancels the scroll.
        fragment.secondJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.scrollToTop()
        }
    }
}
