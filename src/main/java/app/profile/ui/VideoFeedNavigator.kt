/*
 * Navigates from the profile fragment to the video feed screen for the given feed type, passing
 * null as the action's second argument.
 */
package app.profile.ui

import androidx.navigation.fragment.findNavController
import app.ActionToVideoFeedFragment
import app.ui.util.navigateSafe
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.video_feed.model.VideoFeedType

internal class VideoFeedNavigator(private val fragment: ProfileFragment) : (VideoFeedType) -> Unit {
    override fun invoke(p1: VideoFeedType) {
        val videoFeedType: VideoFeedType = p1
        // The call below resolves to this local function rather than the overriding invoke, so it
        // does not recurse.
        fun invoke(feedType: VideoFeedType) {
            val actionFeedFragment = ActionToVideoFeedFragment(feedType, null)
            this.fragment.findNavController().navigateSafe(actionFeedFragment)
        }

        invoke(videoFeedType)
    }
}
