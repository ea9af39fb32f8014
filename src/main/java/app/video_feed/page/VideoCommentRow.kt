/*
 * Holds one comment's display data; like state, like count and reply count are var and can change
 * in place.
 */
package app.video_feed.page

import app.profile.SafeUserProfile

data class VideoCommentRow(
  val id: String,
  val text: CharSequence,
  val ago: String,
  var isLiked: Boolean,
  var isLikedByVideoCreator: Boolean,
  var likeCount: Int,
  var replyCount: Int,
  val creatorSafeUserProfile: SafeUserProfile,
  val isSubscriberOfVideoCreator: Boolean
)
