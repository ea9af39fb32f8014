/*
 * Navigation directions for the action to the subscription payment destination, carrying a session
 * URL and a user id as two string arguments under the keys "sessionUrl" and "userId".
 */
package app.loggedin.support

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

data class ActionLoggedInToSubsPayment(
    val sessionUrl: String,
    val userId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_loggedInFragment_to_subsPaymentFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("sessionUrl", this.sessionUrl)
        result.putString("userId", this.userId)
        return result
    }

    override fun toString(): String =
        "ActionLoggedInFragmentToSubsPaymentFragment(sessionUrl=$sessionUrl, userId=$userId)"
}
