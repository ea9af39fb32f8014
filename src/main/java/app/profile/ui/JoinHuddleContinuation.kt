package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

private suspend fun ProfileViewModel.joinHuddleContinuation() {
    val result = likeRepository.join(userId)
    // A successful join republishes the current huddle through huddleLive.
    handleSuccess(result, success = JoinHuddleSuccessHandler(this))
}
