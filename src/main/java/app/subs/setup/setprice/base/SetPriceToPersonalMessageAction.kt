/*
 * Navigation directions from the set-price screen to the personal message screen, with a required
 * AmountSelected under the key setupData. Unlike the summary actions, the argument cannot be null,
 * and getArguments throws UnsupportedOperationException when AmountSelected implements neither
 * Parcelable nor Serializable. A type that cannot be passed therefore fails when navigating
 * instead of sending an empty bundle.
 */
package app.subs.setup.setprice.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.R
import co.mellaren.app.dortezo.model.SubsSetupData.AmountSelected
import java.io.Serializable

class SetPriceToPersonalMessageAction(
	val setupData: AmountSelected,
) : NavDirections {
	override fun getActionId(): Int = R.id.action_subsSetupSetPriceFragment_to_subsSetupPersonalMessageFragment
	public override fun getArguments(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(AmountSelected::class.java)) {
			result.putParcelable("setupData", this.setupData as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(AmountSelected::class.java)) {
			result.putSerializable("setupData", this.setupData as Serializable)
		} else {
			throw UnsupportedOperationException(AmountSelected::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as app.subs.setup.setprice.base.SetPriceToPersonalMessageAction
		if (setupData != other.setupData) return false
		return true
	}

	override fun hashCode(): Int {
		// The hash comes straight from setupData, which matches equals comparing only that field.
		var result = setupData.hashCode()
		return result
	}

	override fun toString(): String =
			"ActionSubsSetupSetPriceFragmentToSubsSetupPersonalMessageFragment(setupData=$setupData)"
}
