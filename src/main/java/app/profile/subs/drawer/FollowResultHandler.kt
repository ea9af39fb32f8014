package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * Handle the result of the follow repo function when
 * onFollowClick is called from SubsDrawerViewModel.
 *
 */
class FollowResultHandler(
    private val viewModel: SubsDrawerViewModel
) : (Boolean) -> Unit {
    /**
     * Sets the followed state back to false when the
     * follow call failed.
     * @param success The result of the follow function.
     */
    override fun invoke(success: Boolean) {
        // A successful call writes nothing and leaves followedData as it is. Only a failed call
        // forces it to false.
        if (!success) {
            viewModel.followedData.value = false
        }
    }
}
