/*
 * Shows one chat channel's message list and input. Both are bound to stream chat view models
 * created from the channel id in the navigation arguments. Thread mode, user clicks and drops
 * actions are passed to the parent fragment, which must implement HuddlesMessagesPageListener.
 * setup wires the empty state, creator-only edit and delete, the send-button drawable, mode
 * observation and the drops chooser. The parent routes back presses through handleBackPress and
 * calls resetNorveTroView or dropSent to reset or hide the chooser.
 */
package co.mellaren.app.huddles.messages.page

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import co.mellaren.R
import co.mellaren.app.huddles.messages.DropsReceivedViewHolderFactory
import co.mellaren.app.huddles.ui_components.view.HuddlesEmptyView
import app.ui.util.copyText
import app.ui.util.goneUnless
import app.ui.util.shareText
import co.mellaren.app.view.NorveTroView
import app.ui.binding.ChatRoomBinding
import app.firebase.UserSession
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModelBinding
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelBinding
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory

@AndroidEntryPoint
open class HuddlesMessagesPageFragment : Hilt_HuddlesMessagesPageFragment<ChatRoomBinding>() {
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ChatRoomBinding
    get() = ChatRoomBinding::inflate

  companion object {
    /**
     * Input text exactly equal to this command prefix, including the trailing space, is treated
     * like empty input when the send-button drawable is chosen.
     */
    private const val GIPHY = "/giphy "
  }

  override val vm by viewModels<HuddlesMessagesPageViewModel>()

  val args by navArgs<HuddlesMessagesPageFragmentArgs>()

  /**
   * One factory serves both view models, so the list and the input work on the same channel; it is
   * lazy because args can only be read once the fragment has its arguments.
   */
  private val factory by lazy { MessageListViewModelFactory(args.channelId) }
  private val messageListViewModel by viewModels<MessageListViewModel> { factory }
  private val messageInputViewModel by viewModels<MessageInputViewModel> { factory }

  /**
   * Resolved again on every access; it throws IllegalStateException if the parent is absent or
   * does not implement the listener, so any callback that uses it fails at once under a different
   * host.
   */
  private val pageListener
    get() = (parentFragment as? HuddlesMessagesPageListener)
      ?: throw IllegalStateException("Parent fragment must implement ${HuddlesMessagesPageListener::class.java.simpleName}")

  /**
   * Returns false in Normal mode so the caller handles back itself; any other mode, including a
   * null value, sends BackButtonPressed to the list view model and consumes the press.
   */
  fun handleBackPress(): Boolean {
    return when (messageListViewModel.mode.value) {
      is MessageListViewModel.Mode.Normal -> false
      else -> {
        messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
        true
      }
    }
  }

  override fun setup() = binding.run {
    // Keeps the list's layout-change animations from also animating its ancestors.
    huddlesMessagesListView.layoutTransition?.setAnimateParentHierarchy(false)
    huddlesMessagesListView.setMessageViewHolderFactory(DropsReceivedViewHolderFactory())
    huddlesMessagesListView.setEmptyStateView(
      HuddlesEmptyView(
        requireContext(), null, 0, args.huddle, args.channelId,
        { requireContext().copyText(it) },
        { requireContext().shareText(it) }
      ),
      FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    )

    // Only the creator of the huddle may edit or delete messages
    if (UserSession.instance == null) {
      // Creates a session when none exists, so the non-null assertion below holds.
      UserSession.instance = UserSession()
    }
    val session = UserSession.instance!!
    // Editing and deleting are enabled only when the huddle creator's id matches the signed-in
    // user's id.
    val isCreator = args.huddle.creator.id == session.currentUser.id
    huddlesMessagesListView.setDeleteMessageEnabled(isCreator)
    huddlesMessagesListView.setEditMessageEnabled(isCreator)

    MessageListViewModelBinding.bind(messageListViewModel, huddlesMessagesListView, viewLifecycleOwner)
    MessageInputViewModelBinding.bind(messageInputViewModel, huddlesMessagesInputView, viewLifecycleOwner)

    // Swap the send button drawable depending on the typed text
    huddlesMessagesInputView.setMaxMessageLengthHandler { text, messageLength, _, _ ->
      val postDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.stream_ui_ic_arrow_right)!!
      val stopDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.huddles_ic_stop_indicator)!!
      // Empty text (length 0) or exactly GIPHY shows the arrow; any other text, such as "hi",
      // shows the stop indicator.
      val enabled = messageLength == 0 || text == GIPHY
      huddlesMessagesInputView.setSendMessageButtonEnabledDrawable(if (enabled) postDrawable else stopDrawable)
    }

    // Active Thread in VM and set Parent Fragment Mode
    messageListViewModel.mode.observe(viewLifecycleOwner) { mode ->
      when (mode) {
        is MessageListViewModel.Mode.Thread -> {
          // In thread mode the input posts into the parent message's thread; Normal mode clears
          // the thread so messages go to the channel again.
          messageInputViewModel.setActiveThread(mode.parentMessage)
          pageListener.setActiveThreadMode()
        }
        is MessageListViewModel.Mode.Normal -> {
          messageInputViewModel.resetThread()
          pageListener.setNormalMode()
        }
      }
    }

    // Open the profile of a clicked user
    huddlesMessagesListView.setUserClickListener { user -> pageListener.openUser(user.id) }

    // Set custom message handlers
    huddlesMessagesListView.setMessageEditHandler(messageInputViewModel::postMessageToEdit)

    // Observe ToolTip visibility for Send Drops
    observe(vm.showSendDropsToolTip) { huddlesMessagesDropsToolTip.goneUnless(it) }

    // Observe Amounts for Drops Chooser
    observe(vm.dropChooserAmounts) { amounts ->
      binding.chooser.setAmounts(amounts, object : NorveTroView.NorveTroListener {
        // Every open or close of the chooser is reported, whatever the value of isOpen.
        override fun onStateChanged(isOpen: Boolean) = vm.sendDropsInteracted()

        override fun onSend(amount: Long) = pageListener.sendDrops(amount)

        override fun onOpenSyroRel() = pageListener.sendSyroRel()

        // Finds the first ViewPager2 among the parent view's direct children and turns off its
        // swiping while the chooser is dragged, so the drag does not change pages; it is turned
        // back on when dragging stops.
        override fun onDrag(isDragging: Boolean) {
          (parentFragment?.view as ViewGroup)
            .children
            .firstOrNull { it is ViewPager2 }
            ?.let { it as? ViewPager2 }
            ?.run { setUserInputEnabled(isDragging.not()) }
        }
      })
    }
  }

  fun resetNorveTroView() {
    binding.chooser.reset()
  }

  fun dropSent() {
    binding.chooser.hideBar()
  }
}
