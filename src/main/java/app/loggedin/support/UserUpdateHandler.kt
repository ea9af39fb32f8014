/*
 * Stores the updated user, then requests the messaging token and on success hands it to a
 * NotifyTokenListener built for that user.
 */
package app.loggedin.support

import co.mellaren.app.loggedIn.LoggedInViewModel
import co.mellaren.core.models.User
import com.google.firebase.messaging.FirebaseMessaging

class UserUpdateHandler(
    private val viewModel: LoggedInViewModel
) : (User) -> Unit {
    override fun invoke(user: User) {
        viewModel.accountManager.updateUser(user)
        FirebaseMessaging.getInstance().token.addOnSuccessListener(NotifyTokenListener(user, viewModel))
    }
}
