package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * Handle the result of the unfollow repo function when
 * onUnfollowClick is called from SubsDrawerViewModel.
 *
 */
class UnfollowResultHandler(
    private val viewModel: SubsDrawerViewModel
) : (Boolean) -> Unit {
    /**
     * Sets the followed state back to true when the
     * unfollow call failed.
     * @param success The result of the unfollow function.
     */
    override fun invoke(success: Boolean) {
        // A successful call leaves followedData untouched. Only a failed unfollow forces it back
        // to true.
        if (!success) {
            viewModel.followedData.value = true
        }
    }
}
