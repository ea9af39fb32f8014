/*
 * Routes report-menu callbacks to the chat fragment's view model. Delete and block work is
 * launched in viewModelScope, so it is tied to the view model's lifetime rather than to the
 * fragment's view.
 */
package app.chat.messages.inject

import androidx.lifecycle.viewModelScope
import app.chat.report.listener.ReportActionListener
import app.dialog.BlockDialogFactory
import co.mellaren.app.chat.messages.ChatMessagesFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.apollo.type.ReportReason
import kotlinx.coroutines.launch

class ChatMessagesActions(
    val fragment: ChatMessagesFragment
) : ReportActionListener {
    // Offers the report reasons for selection
    override fun onConfirm() {
        fragment.vm.mutableParticipants.value = KeyModule.displayNames(ReportReason)
    }

    // Deletes the chat
    override fun onCancel() {
        val vm = fragment.vm
        vm.viewModelScope.launch { DeleteMessageCoroutine(vm) }
    }

    override fun onBlock() {
        BlockDialogFactory.createBlockDialog(
            context = fragment.requireContext(),
            username = fragment.vm.userState.value!!.username
        ) {
            // Blocking starts only from the dialog's confirm callback.
            val vm = fragment.vm
            vm.viewModelScope.launch { BlockMessageCoroutine(vm) }
        }.show()
    }

}
