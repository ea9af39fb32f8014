/*
 * A callback that forwards a click to the profile view model's subscribe handler.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

internal class SubscribeClickReference(private val model: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        this.model.onSubscribeClick()
    }
}
