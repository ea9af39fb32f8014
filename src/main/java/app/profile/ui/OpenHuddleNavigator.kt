/*
 * Navigates from the profile screen to a huddle: the generated direction carries the Huddle as its
 * argument, and the fragment's NavController performs the move.
 */
package app.profile.ui

import androidx.navigation.fragment.findNavController
import co.mellaren.app.huddles.messages.HuddlesMessagesFragmentDirections
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.core.models.Huddle

class OpenHuddleNavigator(private val fragment: ProfileFragment) : (Huddle) -> Unit {
    override fun invoke(huddle: Huddle) {
        val action = HuddlesMessagesFragmentDirections.actionToHuddle(huddle)
        fragment.findNavController().navigate(action)
    }
}
