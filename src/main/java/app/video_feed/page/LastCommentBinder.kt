/*
 * Fills the last-comment block from one comment row: creator name, creator photo, comment text and
 * subscriber badge, overwriting each view on every call.
 */
package app.video_feed.page

import app.ui.util.ImageLoader
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.setVisibleIf
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class LastCommentBinder(private val fragment: VideoFeedPageFragment) : (VideoCommentRow) -> Unit {
    override fun invoke(comment: VideoCommentRow) {
        // Null when the row lacks a creator profile or that profile lacks a username.
        fragment.bindingOf.videoFeedLastCommentUsername.text = comment
            .creatorSafeUserProfile
            ?.let { profile ->
                profile.username?.let { u ->
                    KeyModule.formatUsername(u)
                }
            }

        ImageLoader.apply {
            val creator = comment.creatorSafeUserProfile
            // With no creator, load is still called, with a null URL, instead of being skipped.
            val url = if (creator != null) {
                creator.visiblePhotoUrl()
            } else {
                null as String?
            }
            load(fragment.bindingOf.videoFeedPageLastCommentUserImg, url)
        }

        fragment.bindingOf.videoFeedLastCommentText.text = comment.text
        fragment.bindingOf.videoFeedPageLastCommentSubBadge.setVisibleIf(comment.isSubscriberOfVideoCreator)
    }
}
