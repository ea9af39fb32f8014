/*
 * Navigation action that carries optional GetPaidPassed setup data under the key setupData, and
 * chooses Parcelable or Serializable storage by checking the class at runtime.
 */
package app.subs.setup.summary.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.mellaren.app.dortezo.model.SubsSetupData
import java.io.Serializable

data class SubsSetupSummaryToSetPriceAction(val setupData: SubsSetupData.GetPaidPassed? = null) : NavDirections {
    override fun getActionId(): Int {
        return 2131361929
    }

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first. If the type is neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(SubsSetupData.GetPaidPassed::class.java)) {
            bundle.putParcelable("setupData", this.setupData)
        } else if (Serializable::class.java.isAssignableFrom(SubsSetupData.GetPaidPassed::class.java)) {
            bundle.putSerializable("setupData", this.setupData as Serializable?)
        }
        return bundle
    }

    override fun toString(): String {
        return "ActionSubsSetupSummaryFragmentToSubsSetupSetPriceFragment(setupData=$setupData)"
    }
}
