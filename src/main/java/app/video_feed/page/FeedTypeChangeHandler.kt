/*
 * Navigates from the page to the video feed for the chosen feed type, passing null as the action's
 * second argument.
 */
package app.video_feed.page

import androidx.navigation.fragment.findNavController
import app.ActionToVideoFeedFragment
import app.ui.util.navigate
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class FeedTypeChangeHandler(private val fragment: VideoFeedPageFragment) : (VideoFeedType) -> Unit {
    override fun invoke(feedType: VideoFeedType) {
        navigate(fragment.findNavController(), ActionToVideoFeedFragment(feedType, null))
    }
}
