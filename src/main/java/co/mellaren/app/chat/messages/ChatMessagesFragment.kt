/*
 * Wires the conversation screen to its view model. setup sets the listeners, a bottom-anchored
 * message list and the observers that turn view-model events into header updates, list data,
 * navigation and a report dialog. Taps on the header image or on a participant go to
 * vm.handleSubscriptionStatus. A tapped video row sets a single-video feed type, which the
 * matching observer turns into navigation. The options sheet built in showOptions routes each of
 * its rows through DialogDismissAction2 with ChatMessagesActions.
 */
package co.mellaren.app.chat.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ActionToProfileFragment
import app.ActionToVideoFeedFragment
import app.chat.messages.inject.BackPressedReference
import app.chat.messages.inject.ChatMessageAdapter
import app.chat.messages.inject.ChatMessagesActions
import app.chat.messages.inject.ChatMessagesEditorActionListener
import app.chat.messages.inject.ChatMessagesFragmentBase
import app.chat.messages.inject.SendReportReference
import app.dialog.radio.ReportDialogFactory
import app.ui.util.layoutInflater
import app.ui.util.loadProfileImage
import app.ui.util.navigateSafe
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.databinding.ClChatMessagesFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DialogDismissAction2

/**
 * A conversation, opened from the chat list or the new-chat screen with the arguments `chatId` and
 * `participantId`: the other user in the header, the messages, the message field (sent with the
 * keyboard's send action) and the options to report, delete or block the chat.
 */
class ChatMessagesFragment : ChatMessagesFragmentBase<ClChatMessagesFragmentBinding>() {

    override val vm: ChatMessagesViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClChatMessagesFragmentBinding
        get() = ClChatMessagesFragmentBinding::inflate

    /**
     * A row with no syroRel or no videoId does nothing; otherwise the feed holds just that one
     * video id.
     */
    private val adapter = ChatMessageAdapter(
        onParticipantClick = { vm.handleSubscriptionStatus(it) },
        onSyroRelVideoClick = { row ->
            row.syroRel?.videoId?.let { vm.videoFeedTypeState.value = VideoFeedType.StaticFeed(listOf(it), null) }
        }
    )

    private fun showOptions() {
        val dialog = BottomSheetDialog(requireContext())
        val view = requireContext().layoutInflater.inflate(R.layout.chat_options_sheet, null, false)
        dialog.setContentView(view)
        val actions = ChatMessagesActions(this)
        // The three rows differ only in the index passed. Because of the safe call, a row missing
        // from the sheet's layout simply gets no listener.
        view.findViewById<View>(R.id.chatOptionsBlock)?.setOnClick { DialogDismissAction2(0, dialog, actions).invoke() }
        view.findViewById<View>(R.id.chatOptionsReport)?.setOnClick { DialogDismissAction2(1, dialog, actions).invoke() }
        view.findViewById<View>(R.id.chatOptionsDelete)?.setOnClick { DialogDismissAction2(2, dialog, actions).invoke() }
        dialog.show()
    }

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener { BackPressedReference(requireActivity()).invoke() }
        binding.chatMessagesMoreButton.setOnClick { showOptions() }
        binding.chatMessagesProfileImg.setOnClick { vm.handleSubscriptionStatus(null) }
        // The third argument, true, reverses the layout, so position 0 sits at the bottom of the
        // screen.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.recyclerView.adapter = adapter
        // Keep the newest end in view when a message arrives or is sent there
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at position 0 scroll the list. Inserts elsewhere, such as a page
                // appended at the other end, leave the scroll position alone.
                if (positionStart == 0) binding.recyclerView.scrollToPosition(0)
            }
        })
        binding.chatMessagesInput.setOnEditorActionListener(ChatMessagesEditorActionListener(this))

        // A null header value is skipped, which leaves the previous header shown.
        observe(vm.userState) { header ->
            header ?: return@observe
            binding.chatMessagesProfileImg.loadProfileImage(header.photoUrl)
            binding.chatMessagesDisplayName.text = header.displayName
            binding.chatMessagesUsername.text = KeyModule.formatHandle(header.username)
            binding.chatMessagesSubscriberLabel.setVisibleIf(header.isSubscriber)
        }
        // Paging data is submitted with the view's lifecycle, so the submission is tied to the
        // view rather than to the fragment.
        observe(vm.messages) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Setting the text to null empties the field.
        observe(vm.clearInputTrigger) { binding.chatMessagesInput.text = null }
        observe(vm.participantIdEvent) { userId ->
            userId ?: return@observe
            findNavController().navigateSafe(ActionToProfileFragment(userId, null))
        }
        observe(vm.videoFeedTypeState) { type ->
            type ?: return@observe
            findNavController().navigateSafe(ActionToVideoFeedFragment(type, null))
        }
        observe(vm.participants) {
            // Each emission of participants opens a new report dialog; the emitted value itself is
            // not read.
            ReportDialogFactory.createReportDialog(
                requireContext(),
                getString(R.string.chat_messages_report_title),
                SendReportReference(vm)
            ).show()
        }
        // The chat was deleted (archived) or its user blocked: the conversation closes.
        observe(vm.refreshTrigger) { findNavController().navigateUp() }
        // An error also closes the conversation instead of showing a message.
        observe(vm.errorTrigger) { findNavController().navigateUp() }
    }
}
