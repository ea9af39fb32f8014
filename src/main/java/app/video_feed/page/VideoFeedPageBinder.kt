/*
 * Applies a creator profile to the feed page: sets the name and photo, shows the creator section,
 * picks the player or the blocked state from the blocked flag, and hands the profile to the
 * comment adapter.
 */
package app.video_feed.page

import app.profile.SafeUserProfile
import app.ui.util.goneUnless
import app.ui.util.load
import app.ui.util.setVisible
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class VideoFeedPageBinder(
  private val fragment: VideoFeedPageFragment
) : (SafeUserProfile) -> Unit {
  override fun invoke(safeUserProfile: SafeUserProfile): Unit = with(VideoFeedPageFragment.bindingOf(fragment)) {
    videoFeedPageCreatorName.text =
      KeyModule.formatUsername(safeUserProfile.username)
    videoFeedPageCreatorImg.load(safeUserProfile.visiblePhotoUrl())
    videoFeedPageCreator.setVisible()
    videoFeedPagePlayer.goneUnless(!safeUserProfile.blocked)
    videoFeedPageBlockedState.goneUnless(safeUserProfile.blocked)
    fragment.adapter.creatorProfile = safeUserProfile
    // Rebinds every row so existing comments pick up the new creatorProfile photo.
    fragment.adapter.notifyDataSetChanged()
  }
}
