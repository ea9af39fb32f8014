/*
 * Opens the profile of the video's creator; does nothing while creatorId is null.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class ReloadLastVideoAction(private val fragment: VideoFeedPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.creatorId?.let(fragment.vm::openUserProfile)
    }
}
