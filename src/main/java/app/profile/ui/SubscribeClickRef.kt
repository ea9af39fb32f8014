/*
 * Adapts ProfileViewModel to a no-argument function that forwards each call to onSubscribeClick.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

class SubscribeClickRef(
    private val receiver: ProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSubscribeClick()
    }
}
