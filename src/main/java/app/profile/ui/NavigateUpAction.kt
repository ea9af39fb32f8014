/*
 * When invoked with Unit, moves the profile fragment's navigation up one level.
 */
package app.profile.ui

import androidx.navigation.fragment.findNavController
import co.mellaren.app.profile.main.ProfileFragment

internal class NavigateUpAction(private val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        this.fragment.findNavController().navigateUp()
    }
}
