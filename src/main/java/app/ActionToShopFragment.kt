/*
 * Navigation directions to the shop destination that carry a single showBanner flag, which
 * defaults to false and is stored as a Bundle boolean.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

class ActionToShopFragment(
  val showBanner: Boolean = false
) : NavDirections {
  override fun getActionId(): Int = R.id.action_ToShopFragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBanner", this.showBanner)
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToShopFragment) return false
    if (showBanner != other.showBanner) return false

    return true
  }

  /**
   * There are only two hash values, 1 when showBanner is true and 0 otherwise, matching the two
   * possible equality classes.
   */
  override fun hashCode(): Int = if (showBanner) 1 else 0

  override fun toString(): String = "ActionToShopFragment(showBanner=$showBanner)"
}
