/*
 * Lists a huddle's members in a paged pull-to-refresh list and turns each member's menu choices
 * into confirmations and view-model calls. setup attaches the adapter, makes the refresh spinner
 * follow the adapter's load state, and subscribes to the view model's streams. Paged data goes to
 * the adapter, while the navigation and ban events open a profile, the user's own profile or a ban
 * notice. A row action goes straight to vm.onUserClick. A menu choice goes through openMenuAction
 * and a HuddlesMemberDialog listener into the display helpers, which call the view model either
 * directly or from an alert's confirm action.
 */
package co.mellaren.app.huddles.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.ActionToProfileFragment
import app.dialog.BlockDialogFactory
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.huddles.ui_components.HuddleAddHostMemberAlert
import co.mellaren.app.huddles.ui_components.HuddleAddVIPMemberAlert
import co.mellaren.app.huddles.ui_components.HuddleBanMemberDialog
import co.mellaren.app.huddles.ui_components.HuddlesMemberDialog
import app.ui.util.navigate
import co.mellaren.core.models.HuddleMember
import app.ui.binding.RefreshListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HuddlesMembersFragment :
    Hilt_HuddlesMembersFragment<RefreshListBinding>() {
    override val vm by viewModels<HuddlesMembersViewModel>()
    /**
     * The adapter is built when the fragment is constructed. Its lambdas touch vm only when they
     * run, so the lazy viewModels delegate is not resolved before the fragment is attached.
     */
    private val membersAdapter = HuddlesMembersAdapter(
        onAction = { vm.onUserClick(it) },
        onOpenMenuAction = ::openMenuAction
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RefreshListBinding
        get() = RefreshListBinding::inflate

    override fun setup() {
        binding.apply {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            list.adapter = membersAdapter
            refresh.setOnRefreshListener(membersAdapter::refresh)
            // isRefreshing follows only the refresh load state: it is true while Loading and false
            // on NotLoading or Error, so the spinner also stops after a failed reload.
            membersAdapter.addLoadStateListener { binding.refresh.isRefreshing = it.refresh == LoadState.Loading }
            // Submitting with the view's lifecycle ties the paging work to the view rather than
            // the fragment, so it stops when the view is destroyed.
            observe(vm.members) { data ->
                membersAdapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
            observe(vm.navigateToCreator) { userId ->
                navigate(findNavController(), ActionToProfileFragment(userId, null))
            }
            // Looks up the controller through the activity's host view instead of this fragment's
            // own controller, so the destination id is resolved in that outer graph; a missing
            // view throws at the non-null assertion.
            observe(vm.navigateToMyProfile) {
                // 2131362715 is R.id.loggedInNavHost
                navigate(
                    Navigation.findNavController(requireActivity().findViewById<View>(2131362715)!!),
                    2131361901
                )
            }
            // The list is reloaded only when the notice is confirmed through onOk.
            observe(vm.showUserBanned) {
                HuddleBanMemberDialog.createBanAlert(
                    requireContext(),
                    onOk = { vm.refresh() }
                ).show()
            }
        }
    }

    private fun openMenuAction(row: HuddlesSettingsRow) {
        // Only member rows open the menu; any other row type is ignored.
        val member = row as? HuddlesSettingsRow.Members ?: return
        HuddlesMemberDialog.create(requireContext(), member, object : HuddlesMemberDialog.Listener {

            override fun onBan() = displayBanMemberDialog(member.member)
            override fun onBlock() = displayBlockUserDialog(member.member)
            override fun onMarkAsHost() = displayAddRemoveHostAlert(member.member)
            override fun onMarkAsVIP() = displayAddRemoveVIPAlert(member.member)
            override fun onUnblock() = vm.unblockUser(member.member)
            // Passes the whole row, so viewing a profile takes the same path as the row action.
            override fun onViewProfile() = vm.onUserClick(row)
        }).show()
    }

    /**
     * Acts as a toggle. A current co-creator loses host status at once with no confirmation, while
     * promoting a member goes through an alert whose action calls addHostStatus.
     */
    private fun displayAddRemoveHostAlert(member: HuddleMember) {
        when {
            member.isCoCreator -> vm.removeHostStatus(member)
            else -> HuddleAddHostMemberAlert.createAlert(
                requireContext(),
                username = member.user.username,
                action = { vm.addHostStatus(member) }
            )
        }
    }

    /**
     * Same toggle for VIP: removal is immediate, and adding goes through an alert whose action
     * calls addVIPStatus.
     */
    private fun displayAddRemoveVIPAlert(member: HuddleMember) {
        when {
            member.isVIP -> vm.removeVIPStatus(member)
            else -> HuddleAddVIPMemberAlert.createAlert(
                requireContext(),
                username = member.user.username,
                action = { vm.addVIPStatus(member) }
            )
        }
    }

    /**
     * banUser runs only from the sheet's onBan callback, so dismissing the sheet changes nothing.
     */
    private fun displayBanMemberDialog(member: HuddleMember) =
        HuddleBanMemberDialog.createConfirmationSheet(
            requireContext(),
            onBan = { vm.banUser(member) }
        ).show()

    private fun displayBlockUserDialog(member: HuddleMember) =
        BlockDialogFactory.createBlockDialog(
            requireContext(), username = member.user.username, onBlock = { vm.blockUser(member) }
        ).show()
}
