/*
 * Waits one second, then smoothly scrolls the comment list back to its first row.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.delay

suspend fun VideoFeedPageFragment.scrollToTop() {
    delay(1_000L)
    bindingOf.videoFeedPageCommentRecycler.smoothScrollToPosition(0)
}
