/*
 * Navigates from the profile screen to the subs drawer for a given user id, using the navigation
 * controller of the activity's nav host view.
 */
package app.profile.ui

import android.view.View
import androidx.navigation.findNavController
import app.loggedin.support.ActionLoggedInToSubsDrawer
import app.ui.util.safeNavigate
import co.mellaren.app.R
import co.mellaren.app.profile.main.ProfileFragment

class UserProfileNavigator(
    private val fragment: ProfileFragment
) : (String) -> Unit {
    /**
     * The !! throws when the activity has no nav_host_fragment view; navigation then goes through
     * safeNavigate with the built action.
     */
    override operator fun invoke(userId: String) {
        // Create navigation action
        val action = ActionLoggedInToSubsDrawer(userId = userId)

        // Navigate to the subs drawer page
        fragment.requireActivity().findViewById<View>(R.id.nav_host_fragment)!!.findNavController()
            .safeNavigate(action)
    }
}
