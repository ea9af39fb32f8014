/*
 * Navigation directions to the action_to_huddle destination that carry one required Huddle under
 * the "huddle" key. Equality and hash follow the Huddle itself.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.core.models.Huddle
import java.io.Serializable

class ActionToHuddle(
  val huddle: Huddle
) : NavDirections {
  override fun getActionId(): Int = R.id.action_to_huddle

  override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a Huddle that implements both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
        result.putParcelable("huddle", this.huddle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
        result.putSerializable("huddle", this.huddle as Serializable)
      } else {
        // Unlike the optional summary argument, a required Huddle that fits neither interface
        // makes getArguments throw rather than return a Bundle without it.
        throw UnsupportedOperationException("${Huddle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToHuddle) return false
    if (huddle != other.huddle) return false

    return true
  }

  override fun hashCode(): Int = huddle.hashCode()

  override fun toString(): String = "ActionToHuddle(huddle=$huddle)"
}
