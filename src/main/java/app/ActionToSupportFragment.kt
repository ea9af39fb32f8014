/*
 * Navigation directions to the support destination that carry a required url string under the
 * "url" key.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

class ActionToSupportFragment(
  val url: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_to_support_fragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToSupportFragment) return false
    if (url != other.url) return false

    return true
  }

  /**
   * Equality and hash depend on the url alone, so two directions with the same url collapse in
   * hash-based sets.
   */
  override fun hashCode(): Int = url.hashCode()

  override fun toString(): String = "ActionToSupportFragment(url=$url)"
}
