/*
 * Navigation directions for moving to the set-price step, carrying an optional GetPaidPassed setup
 * value. The action id selects the navigation action, and the arguments bundle puts the value
 * under the setupData key. Equality, hashing and the text form all depend on that one value alone.
 */
package app.get.paid.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.dortezo.model.SubsSetupData
import java.io.Serializable

public class GetPaidToSetPriceAction(
    public val setupData: SubsSetupData.GetPaidPassed? = null,
) : NavDirections {
  public override fun getActionId(): Int = R.id.actionGetPaidFragmentToSubsSetupSetPriceFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // Whichever interface GetPaidPassed implements picks the put call, and a null setupData is
      // still stored under the key as null.
      if (Parcelable::class.java.isAssignableFrom(SubsSetupData.GetPaidPassed::class.java)) {
        result.putParcelable("setupData", this.setupData as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(SubsSetupData.GetPaidPassed::class.java)) {
        result.putSerializable("setupData", this.setupData as Serializable?)
      }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPaidToSetPriceAction) return false
    if (this.setupData != other.setupData) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.setupData?.hashCode() ?: 0
  }

  public override fun toString(): String {
    var result = "ActionGetPaidFragmentToSubsSetupSetPriceFragment("
    result += "setupData=$setupData"
    result += ")"
    return result
  }
}
