/*
 * Callable action that shows the logged-in bottom navigation view through the fragment's binding.
 */
package app.loggedin.support

import app.ui.util.setVisible
import co.mellaren.app.loggedIn.LoggedInFragment

class BottomNavSetupAction(
    private val fragment: LoggedInFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.loggedInNavigationView.setVisible()
    }
}
