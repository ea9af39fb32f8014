package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

suspend fun ProfileViewModel.joinHuddle() {
    val result = likeRepository.join(userId)
    // A successful join republishes the current huddle through huddleLive.
    handleSuccess(result, onSuccess = JoinHuddleSuccessHandler(this))
}

/**
 * The join-huddle tap (ProfileFragmentAction) launches this as a coroutine block in the view
 * model's scope.
 */
class JoinHuddleContinuation(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.joinHuddle()
}
