/*
 * Asks the subscription repository to unblock the profiled user and passes the result to the view
 * model's completion handling.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

class UnblockClickAction(private val viewModel: ProfileViewModel) {

    suspend fun execute() {
        val result = viewModel.run {
            subscriptionRepository.unblock(userId)
        }

        viewModel.handleComplete(result, onComplete = UnblockResultCallback)
    }

    /**
     * A single object is enough, since the callback holds no state.
     */
    private object UnblockResultCallback : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            // The outcome of an unblock needs no further handling
        }
    }

}
