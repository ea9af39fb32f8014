/*
 * Navigates from the profile fragment to the video feed screen for the given feed type, passing
 * null as the action's second argument.
 */
package app.myprofile.main

import androidx.navigation.fragment.findNavController
import app.ActionToVideoFeedFragment
import app.ui.util.navigateTo
import co.mellaren.app.my_profile.main.MyProfileFragment
import co.mellaren.app.video_feed.model.VideoFeedType

internal class VideoFeedLoader(
    private val fragment: MyProfileFragment
) : (VideoFeedType) -> Unit {
    override fun invoke(videoFeed: VideoFeedType) {
        fragment.findNavController()
            .navigateTo(ActionToVideoFeedFragment(videoFeed, null))
    }
}
