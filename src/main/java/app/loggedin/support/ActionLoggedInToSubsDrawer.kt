/*
 * Navigation directions for the action to the subscription drawer destination, passing one user id
 * as the string argument "userId".
 */
package app.loggedin.support

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

data class ActionLoggedInToSubsDrawer(val userId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_loggedInFragment_to_subsDrawerFragment2

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    override fun toString(): String = "ActionLoggedInFragmentToSubsDrawerFragment(userId=$userId)"
}
