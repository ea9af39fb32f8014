/*
 * Blocks the profile's user through the subscription repository and handles only completion.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

suspend fun ProfileViewModel.blockUser() {
    val result = subscriptionRepository.block(userId)

    // Handle the response
    handleComplete(result, onComplete = BlockResultIgnorer)
}
