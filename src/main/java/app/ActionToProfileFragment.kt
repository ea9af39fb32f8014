/*
 * Navigation directions to the profile destination that carry a user id and an optional deep link
 * as Bundle strings. Two instances are equal when both values match.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

class ActionToProfileFragment(
  val userId: String,
  val deepLink: String?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_to_profile_fragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userId", this.userId)
      // A null deepLink is still written, so the key is present in the Bundle with a null value.
      result.putString("deepLink", this.deepLink)
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToProfileFragment) return false
    if (userId != other.userId) return false
    if (deepLink != other.deepLink) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userId.hashCode()
    // A null deepLink contributes 0. For example, a userId hash of h with no link gives 31·h.
    result = 31 * result + (deepLink?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "ActionToProfileFragment(userId=$userId, deepLink=$deepLink)"
}
