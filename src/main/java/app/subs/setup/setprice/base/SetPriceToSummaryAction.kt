/*
 * Navigation directions from the set-price screen straight to the summary screen, with an optional
 * SubsSetupData under the key setupData; it matches SubsSetupSummaryAction except for the action
 * id and the toString text.
 */
package app.subs.setup.setprice.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.dortezo.model.SubsSetupData
import java.io.Serializable

class SetPriceToSummaryAction(val setupData: SubsSetupData? = null) : NavDirections {
	override fun getActionId(): Int = R.id.action_subsSetupSetPriceFragment_to_subsSetupSummaryFragment
	public override fun getArguments(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
			// A null setupData is stored as a null entry under the key, while a class implementing
			// neither interface leaves the bundle empty.
			result.putParcelable("setupData", this.setupData as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
			result.putSerializable("setupData", this.setupData as Serializable?)
		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as app.subs.setup.setprice.base.SetPriceToSummaryAction
		if (setupData != other.setupData) return false
		return true
	}

	override fun hashCode(): Int {
		var result = 0
		// Null data hashes to 0, which fits equals treating two actions with null data as equal.
		result = 31 * result + (setupData?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "ActionSubsSetupSetPriceFragmentToSubsSetupSummaryFragment(setupData=$setupData)"
}
