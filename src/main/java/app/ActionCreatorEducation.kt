/*
 * Navigation directions to the action_fenriren destination that carry an array of education rows
 * in the Bundle under the "items" key.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.fenriren.model.EducationRow

class ActionCreatorEducation(
  val items: Array<EducationRow>
) : NavDirections {
  override fun getActionId(): Int = R.id.action_fenriren

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("items", this.items)
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCreatorEducation) return false
    // contentEquals compares the rows element by element, so two instances built from different
    // arrays holding equal rows are equal, and contentHashCode keeps the hash consistent with
    // that.
    if (!items.contentEquals(other.items)) return false

    return true
  }

  override fun hashCode(): Int = items.contentHashCode()

  override fun toString(): String = "ActionCreatorEducation(items=${items.contentToString()})"
}
