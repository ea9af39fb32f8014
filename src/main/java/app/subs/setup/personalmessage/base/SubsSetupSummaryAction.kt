/*
 * Navigation directions from the personal message screen to the summary screen, with an optional
 * SubsSetupData under the key setupData. The argument bundle uses putParcelable or
 * putSerializable, depending on which interface the SubsSetupData class implements. Equality and
 * hashing look only at setupData, so two actions with equal data compare equal.
 */
package app.subs.setup.personalmessage.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.dortezo.model.SubsSetupData
import java.io.Serializable

class SubsSetupSummaryAction(val setupData: SubsSetupData? = null) : NavDirections {
	override fun getActionId(): Int = R.id.action_subsSetupPersonalMessageFragment_to_subsSetupSummaryFragment
	public override fun getArguments(): Bundle {
		val result = Bundle()
		// If the class implements neither interface, the bundle is returned empty and no argument
		// is passed.
		if (Parcelable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
			result.putParcelable("setupData", this.setupData as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(SubsSetupData::class.java)) {
			result.putSerializable("setupData", this.setupData as Serializable?)
		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as app.subs.setup.personalmessage.base.SubsSetupSummaryAction
		if (setupData != other.setupData) return false
		return true
	}

	override fun hashCode(): Int {
		var result = 0
		result = 31 * result + (setupData?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
			"ActionSubsSetupPersonalMessageFragmentToSubsSetupSummaryFragment(setupData=$setupData)"
}
