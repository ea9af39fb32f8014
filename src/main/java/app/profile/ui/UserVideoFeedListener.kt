/*
 * Handles the follow dialog's actions. Viewing the profile switches the view model's feed to this
 * user's video feed, with null as the second argument. Subscribe does nothing.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.video_feed.model.VideoFeedType

class UserVideoFeedListener(
    private val fragment: ProfileFragment
): SubsActionCallbacks {
    override fun onViewProfile() {
        fragment.vm.feedType.value = VideoFeedType.UserVideoFeed(fragment.vm.userId, null)
    }

    override fun onSubscribe() {
        // do nothing
    }
}
