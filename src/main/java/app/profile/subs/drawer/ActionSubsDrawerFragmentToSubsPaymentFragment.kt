/*
 * Describes navigation from the subscription drawer to the payment screen: the action id, plus a
 * Bundle whose keys match those read by SubsPaymentFragmentArgs.fromBundle.
 */
package app.profile.subs.drawer

import android.os.Bundle

import androidx.navigation.NavDirections

import co.mellaren.app.R

data class ActionSubsDrawerFragmentToSubsPaymentFragment(
    val sessionUrl: String,
    val userId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_subsDrawerFragment_to_subsPaymentFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("sessionUrl", sessionUrl)
            result.putString("userId", userId)
            return result
        }
}
