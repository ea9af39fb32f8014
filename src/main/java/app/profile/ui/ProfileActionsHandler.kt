/*
 * Implements BlockStateListener for the profile screen by turning each callback into work on the
 * fragment's view model. Suspend calls are launched in viewModelScope, so they are tied to the
 * view model's lifetime rather than the view's. What each callback does is set by its body, not
 * its name: onHide runs a share action, onMute toggles follow, and onClose copies the profile
 * link.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import app.dialog.BlockDialogFactory
import app.discovery.model.FollowState
import app.subs.listener.BlockStateListener
import co.mellaren.apollo.type.ReportReason
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import kotlinx.coroutines.launch

class ProfileActionsHandler(
    private val fragment: ProfileFragment
): BlockStateListener {

    override fun onShow() {
        fragment.vm.tags.value =
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getReportResonTags(ReportReason.Companion)
    }

    override fun onHide() {
        val vm = fragment.vm
        vm.viewModelScope.launch { ShareClickAction(vm).execute() }
    }

    override fun onMute() {
        fragment.vm.onFollowClick()
    }

    override fun onClose() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.copyProfileLink() }
    }

    /**
     * Unfollow runs only when the current follow state is FOLLOWING; any other state, null
     * included, leaves the follow unchanged.
     */
    override fun onReset() {
        val state = fragment.vm.followState.value
        val isFollowing = state == FollowState.FOLLOWING
        if (isFollowing) {
            val vm = fragment.vm
            vm.viewModelScope.launch { UnfollowAction(vm).execute() }
        }
    }

    override fun onBlock() {
        val context = fragment.requireContext()
        // The username is read from pageState with !!, so pageState must already be set
        // (UserUpdateHandler sets it) before onBlock runs. blockUser is launched only from the
        // lambda handed to the dialog.
        BlockDialogFactory.createBlockDialog(context, fragment.vm.pageState.value!!.username) {
            fragment.vm.viewModelScope.launch { fragment.vm.blockUser() }
        }.show()
    }

    override fun onUnblock() {
        val vm = fragment.vm
        vm.viewModelScope.launch { UnblockClickAction(vm).execute() }
    }
}
