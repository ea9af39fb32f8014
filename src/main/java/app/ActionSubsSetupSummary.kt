/*
 * Navigation directions to the action_dortezo_summary destination that carry an optional
 * setup-data object under the "setupData" key.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.dortezo.model.SubsSetupData
import java.io.Serializable

class ActionSubsSetupSummary(
  val setupData: SubsSetupData? = null
) : NavDirections {
  override fun getActionId(): Int = R.id.action_dortezo_summary

  override fun getArguments(): Bundle {
      val result = Bundle()
      // This class check chooses putParcelable or putSerializable. If SubsSetupData implements
      // neither interface, the Bundle comes back without a setupData entry and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
        result.putParcelable("setupData", this.setupData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
        result.putSerializable("setupData", this.setupData as Serializable?)
      }
      return result
    }

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSubsSetupSummary) return false
    if (setupData != other.setupData) return false

    return true
  }

  /**
   * The nullable hashCode extension returns 0 when setupData is null.
   */
  override fun hashCode(): Int = setupData.hashCode()

  override fun toString(): String = "ActionSubsSetupSummary(setupData=$setupData)"
}
