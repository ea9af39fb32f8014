/*
 * Shows a huddle's settings list and relays the user's taps on it to HuddlesSettingsViewModel. The
 * adapter's callbacks and the member dialogs call view-model methods. The view model then answers
 * through observed streams, which refresh the list, toggle the save and progress views, open
 * dialogs or navigate. Member rows open a menu whose choices either act at once or ask for
 * confirmation first. Members are fetched again on every resume, so the list is current after
 * returning from other screens.
 */
package co.mellaren.app.huddles.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ActionToProfileFragment
import co.mellaren.R
import co.mellaren.app.huddles.model.HuddleFeedbackEmail
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.huddles.ui_components.DeleteHuddleAlert
import co.mellaren.app.huddles.ui_components.HuddleAddHostMemberAlert
import co.mellaren.app.huddles.ui_components.HuddleAddVIPMemberAlert
import co.mellaren.app.huddles.ui_components.HuddleBanMemberDialog
import co.mellaren.app.huddles.ui_components.HuddlesMemberDialog
import co.mellaren.app.huddles.ui_components.LeaveHuddleAlert
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.HuddleMember
import app.ui.binding.LottieListBinding
import app.dialog.BlockDialogFactory
import app.ui.util.ImagePickerHost
import app.ui.util.copyTextToClipboard
import app.ui.util.goneUnless
import app.ui.util.navigateToId
import app.ui.util.navigateWithAction
import app.ui.util.navigateWithDirections
import app.ui.util.sendEmail
import app.ui.util.setOnClick
import app.ui.util.shareText
import app.ui.util.visibleIf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HuddlesSettingsFragment : Hilt_HuddlesSettingsFragment<LottieListBinding>() {
    override val vm: HuddlesSettingsViewModel by viewModels()
    /**
     * Plain row taps go straight to vm.action. Image, menu, share and copy taps get their own
     * handlers, so the adapter never calls the view model on its own.
     */
    private val adapter = HuddlesSettingsAdapter(
        onAction = { vm.action(it) },
        onEditImageAction = ::pickImage,
        onOpenMenuAction = ::openMenuAction,
        onShareAction = { vm.share() },
        onCopyAction = { vm.copyLink() },
    )
    private val imagePicker = ImagePickerHost(this)

    /**
     * Holds every coroutine launched through uiScope; cancelling it in onDestroy stops any photo
     * read or upload still running.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Removing host status needs no confirmation. Granting it is passed to the view model only
     * from the alert's callback.
     */
    private fun displayAddRemoveHostAlert(member: HuddleMember) {
        if (member.isCoCreator) {
            vm.removeHostStatus(member)
        } else {
            HuddleAddHostMemberAlert.createAlert(requireContext(), member.user.username) {
                vm.addHostStatus(member)
            }
        }
    }

    /**
     * Follows the host toggle: a VIP is demoted at once, while promoting a member waits for the
     * alert's callback.
     */
    private fun displayAddRemoveVIPAlert(member: HuddleMember) {
        if (member.isVIP) {
            vm.removeVIPStatus(member)
        } else {
            HuddleAddVIPMemberAlert.createAlert(requireContext(), member.user.username) {
                vm.addVIPStatus(member)
            }
        }
    }

    private fun displayBanMemberDialog(member: HuddleMember) {
        HuddleBanMemberDialog.createConfirmationSheet(
            requireContext(),
            onBan = { vm.banUser(member) }).show()
    }

    private fun displayBlockUserDialog(member: HuddleMember) {
        BlockDialogFactory.createBlockDialog(
            requireContext(),
            username = member.user.username,
            onBlock = { vm.blockUser(member) }
        ).show()
    }

    /**
     * Only member rows have a menu; any other row type returns without showing anything.
     */
    private fun openMenuAction(row: HuddlesSettingsRow) {
        if (row !is HuddlesSettingsRow.Members) return
        HuddlesMemberDialog.create(requireContext(), row,
            object : HuddlesMemberDialog.Listener {
                override fun onMarkAsHost() {
                    displayAddRemoveHostAlert(row.member)
                }

                override fun onMarkAsVIP() {
                    displayAddRemoveVIPAlert(row.member)
                }

                override fun onBan() {
                    displayBanMemberDialog(row.member)
                }

                override fun onBlock() {
                    displayBlockUserDialog(row.member)
                }

                override fun onUnblock() {
                    vm.unblockUser(row.member)
                }

                // Viewing a profile reuses the normal row action, so it takes the same route as
                // tapping the row.
                override fun onViewProfile() {
                    vm.action(row)
                }
            }).show()
    }

    /**
     * The adapter shows the chosen URI right away, before the upload starts. The preview can
     * therefore change even if the upload later fails.
     */
    private fun pickImage() {
        imagePicker.pickImage { uri ->
            adapter.updatePhoto(uri.toString())

            // Runs on the Main dispatcher, so reading the image bytes and starting the upload both
            // begin on the main thread.
            uiScope.launch {
                vm.uploadPhoto(
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.readBytes(uri, requireContext())
                )
            }
        }
    }

    private fun showDeleteHuddleDialog() {
        DeleteHuddleAlert.createAlert(requireContext()) {
            vm.deleteHuddle()
        }.show()
    }

    /**
     * Each built line starts with "|", which trimMargin strips. A body of "Hi" and userInfo "u1"
     * gives "Hi", three empty lines, "---", then "u1".
     */
    private fun showEmail(data: HuddleFeedbackEmail) {
        val message = buildString {
            append("|")
            append(getString(data.body))
            append("\n|\n|\n|\n|---\n|")
            append(vm.userInfo)
        }.trimMargin()
        requireContext().sendEmail("support@app.example",
            getString(data.subject), message)
    }

    private fun showLeaveHuddleDialog() {
        LeaveHuddleAlert.createAlert(requireContext()) {
            vm.leaveHuddle()
        }.show()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LottieListBinding
        get() = LottieListBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Reloads members whenever the screen comes back into view, including after a ban, block or a
     * visit to the members screens.
     */
    override fun onResume() {
        super.onResume()
        vm.getMembers()
    }

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.adapter = adapter

        binding.huddlesSettingsSaveButton.setOnClick { vm.save() }

        // The view model has no view access, so share, clipboard, progress, save-button and list
        // updates all reach the UI through these observers.
        observe(vm.sharedText, requireContext()::shareText)
        observe(vm.copyTextToClipboard, requireContext()::copyTextToClipboard)
        observe(vm.isSaving, binding.huddlesSettingsProgressBar::goneUnless)
        // The save button is shown only while the view model reports unsaved changes.
        observe(vm.hasChanged, binding.huddlesSettingsSaveButton::visibleIf)
        observe(vm.isUploading, adapter::isUploading)
        observe(vm.items, adapter::submitList)
        observe(vm.showLeaveHuddleDialog) { showLeaveHuddleDialog() }
        observe(vm.showDeleteHuddleDialog) { showDeleteHuddleDialog() }
        observe(vm.sendEmail, ::showEmail)
        observe(vm.navigateToCreator) {
            findNavController().navigateWithAction(ActionToProfileFragment(it, null))
        }
        observe(vm.navigateToMyProfile) {
            // Navigates in the activity's logged-in host rather than this fragment's controller;
            // the !! throws if that view is missing.
            requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController()
                .navigateToId(R.id.nav_logged_in)
        }
        // Two pops remove this screen and the back-stack entry beneath it, so the user lands below
        // both.
        observe(vm.leaveSettings) {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }
        observe(vm.navigateToHuddlesMembers) {
            findNavController().navigateWithDirections(HuddlesSettingsFragmentDirections.actionHuddlesSettingsFragmentToHuddlesMembersFragment(
                it))
        }
        observe(vm.navigateToHuddlesNotifications) {
            findNavController().navigateWithDirections(HuddlesSettingsFragmentDirections.actionHuddlesSettingsFragmentToHuddlesNotificationsFragment(
                it))
        }
        observe(vm.navigateToBannedMembers) {
            findNavController().navigateWithDirections(HuddlesSettingsFragmentDirections.actionHuddlesSettingsFragmentToHuddlesBannedMembersFragment(
                it))
        }
        // Confirming the ban notice reloads members, so the banned user leaves the list.
        observe(vm.showUserBanned) {
            HuddleBanMemberDialog.createBanAlert(requireContext(),
                onOk = { vm.getMembers() }).show()
        }
    }
}
