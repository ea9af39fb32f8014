/*
 * Binds paged comment rows into RecyclerView rows. Each bound item fills its views with author
 * photo and name, text, age, like state and count, badges and reply summary, and gets click
 * actions carrying the item and this adapter. creatorProfile is assigned from outside and feeds
 * the liked-by-creator photo, so rows show it only after it is set and they are rebound.
 */
package app.video_feed.page

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile.SafeUserProfile
import app.ui.binding.VideoCommentRowBinding
import co.mellaren.R
import app.ui.util.goneUnless
import app.ui.util.inflater
import app.ui.util.load
import app.ui.util.setOnClickAction
import unnamed.VideoItemEventAction
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class VideoCommentAdapter(
  val onAction: (FeedAction) -> Unit
) : PagingDataAdapter<VideoCommentRow, RecyclerView.ViewHolder>(FeedItemDiffCallback()) {

  /**
   * Stays null until assigned, in which case load receives null.
   */
  var creatorProfile: SafeUserProfile? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    VideoCommentViewHolder(
      VideoCommentRowBinding.inflate(parent.inflater, parent, false)
    )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates VideoCommentViewHolder.
    val viewHolder = (holder as VideoCommentViewHolder)
    // getItem can return null for placeholders; those rows are left untouched and keep any
    // recycled content.
    getItem(position)?.let { item ->
      viewHolder.binding.run {
        creatorImg.load(item.creatorSafeUserProfile.visiblePhotoUrl())
        creatorName.text = item.creatorSafeUserProfile.username.let {
          KeyModule.formatUsername(it)
        }

        // Needed so links inside the comment text react to taps.
        text.movementMethod = LinkMovementMethod.getInstance()

        text.text = item.text
        timeAgo.text = item.ago
        likeCount.text = item.likeCount.toString()
        likeIcon.setImageResource(if (item.isLiked) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline)
        subBadge.goneUnless(item.isSubscriberOfVideoCreator)
        // Example: replyCount 3 gives "Show 3 replies"; at zero the row below is hidden.
        repliesLabel.text = "Show ${item.replyCount} replies"
        repliesRow.goneUnless(item.replyCount > 0)
        likedByCreatorImg.load(creatorProfile?.visiblePhotoUrl())
        likedByCreatorRow.goneUnless(item.isLikedByVideoCreator)

        likeButton.setOnClickAction(VideoItemEventAction(3, item, this@VideoCommentAdapter))
        creatorImg.setOnClickAction(VideoItemEventAction(1, this@VideoCommentAdapter, item))
        creatorName.setOnClickAction(VideoItemEventAction(2, this@VideoCommentAdapter, item))
        optionsRow.setOnClickAction(VideoItemEventAction(4, this@VideoCommentAdapter, item))
        replyButton.setOnClickAction(VideoItemEventAction(0, item, this@VideoCommentAdapter))
      }
    }
  }

  class VideoCommentViewHolder(
    val binding: VideoCommentRowBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
