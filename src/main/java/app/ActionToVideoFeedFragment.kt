/*
 * Navigation directions to the video feed destination that carry a required VideoFeedType and an
 * optional paging cursor. getArguments stores the type as a Parcelable or Serializable depending
 * on its class, and stores the cursor as a string. equals and hashCode combine both values.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.video_feed.model.VideoFeedType
import java.io.Serializable

class ActionToVideoFeedFragment(
  val videoFeedType: VideoFeedType,
  val cursor: String?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_to_video_feed_fragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      // If VideoFeedType is a Kotlin enum, it is Serializable on the JVM, so it takes the second
      // branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(VideoFeedType::class.java)) {
        result.putParcelable("videoFeedType", this.videoFeedType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VideoFeedType::class.java)) {
        result.putSerializable("videoFeedType", this.videoFeedType as Serializable)
      } else {
        // This is reached only when the type fits neither interface, and in that case the cursor
        // is never written.
        throw UnsupportedOperationException("${VideoFeedType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("cursor", this.cursor)
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToVideoFeedFragment) return false
    if (videoFeedType != other.videoFeedType) return false
    if (cursor != other.cursor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = videoFeedType.hashCode()
    // This uses the same 31-based mix as the profile directions. A null cursor adds 0, so the hash
    // becomes 31 times the type's hash.
    result = 31 * result + (cursor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionToVideoFeedFragment(videoFeedType=$videoFeedType, cursor=$cursor)"
}
