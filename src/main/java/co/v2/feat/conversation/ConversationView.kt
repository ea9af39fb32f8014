/*
 * Renders a chat conversation as a bottom-anchored message list with a composer and an optional
 * invite prompt, acting as the view side of ConversationContract. A presenter pushes state in
 * through the set and on callbacks: paged messages, typers, paging status, conversation and draft.
 * It reads user intent back from the exposed Observables and PublishSubjects. The RecyclerView
 * uses a reversed layout, so position 0 is the newest message at the bottom of the screen. The
 * scrolling helpers launch coroutines on viewScope that wait up to 750 ms for the view to attach
 * before acting. Dependencies are injected in onFinishInflate, which must happen before the list
 * is configured because the item decorations come from that injection.
 */
package co.v2.feat.conversation

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.contentcapture.ContentCaptureContext
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.talrolor.HasChatModules
import co.talrolor.R
import co.v2.db.model.chat.ChatConversation
import co.v2.db.model.chat.ChatMessage
import co.v2.db.model.chat.Typer
import co.v2.model.chat.ChatBody
import co.v2.model.chat.TextChatBody
import co.v2.shortcuts.ConversationShortcuts
import co.v2.ui.EmbeddedActivity
import co.v2.ui.adapters.EmptyStateAdapter
import co.v2.ui.showEmpty
import co.v2.ui.showError
import co.v2.ui.showLoaded
import co.v2.ui.showLoading
import co.v2.util.animateChanges
import co.v2.util.coroutines.awaitAttached
import co.v2.util.coroutines.awaitLayout
import co.v2.util.coroutines.firstVisiblePosition
import co.v2.util.coroutines.smoothScrollToAndAwait
import co.v2.util.coroutines.viewScope
import co.v2.util.dimenPx
import co.v2.util.findActivity
import co.v2.util.findActivityOrNull
import co.v2.util.toFlow
import co.v2.views.ComposerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import sakusen.components.SakusenApp
import sakusen.util.unsafeLazy
import timber.log.Timber

class ConversationView constructor(
  context: Context,
  attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), ConversationContract.View {
  override val pagingRetryRequests: PublishSubject<Unit> = PublishSubject.create()

  override val myAdapter = MessageAdapter()

  private val typersAdapter = TypersAdapter()

  /**
   * Hidden by default; setConversation turns it on when the conversation or its account is
   * deleted, and as the first child adapter it renders as the bottom-most row.
   */
  private val systemMessageAdapter = EmptyStateAdapter(
    layoutResId = R.layout.feat_conversation_system_message_item,
    shouldDisplay = false,
    action = SystemMessageAction(this)
  )

  private val paginationErrorAdapter = EmptyStateAdapter(
    layoutResId = R.layout.pagination_error,
    action = PaginationErrorAction(this)
  )
  private val paginationLoaderAdapter = EmptyStateAdapter(
    layoutResId = R.layout.pagination_loader
  )

  /**
   * Order matters: with the reversed layout the first adapter sits at the bottom, so the system
   * message and typing indicators appear below the newest message, while the loader and error rows
   * appear above the oldest loaded one.
   */
  private val concatAdapter = ConcatAdapter(
    ConcatAdapter.Config.Builder().apply {
      // View types are shared across child adapters rather than remapped, so adapters that declare
      // the same view type are treated as producing interchangeable view holders.
      setIsolateViewTypes(false)
      // Each child adapter's stable ids are kept apart, so two adapters may use the same id
      // without clashing.
      setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
    }.build(),
    systemMessageAdapter, typersAdapter, myAdapter, paginationLoaderAdapter, paginationErrorAdapter
  )

  /**
   * Built on first access, which happens only once reactToKeyboardChanges starts collecting.
   */
  private val keyboardSizeProvider: Observable<Int> by unsafeLazy(KeyboardSizeObservableFactory(this))

  lateinit var timestampingDecoration: TimestampingDecoration

  lateinit var messageStateDecoration: MessageStateDecoration

  private lateinit var linearManager: LinearLayoutManager

  private var username: String = ""

  /**
   * Recorded each time scrolling settles; reactToKeyboardChanges scrolls back to it after the
   * keyboard size changes, falling back to position 0 when nothing has been recorded.
   */
  private var lastVisiblePosition: Int = RecyclerView.NO_POSITION

  override val viewLatestMessageEvents: PublishSubject<ChatMessage> = PublishSubject.create()

  init {
    // A fixed id lets the framework save and restore this view's instance state, which is what
    // sets restored.
    id = R.id.conversation_view
  }

  /**
   * Publishes the newest message only while the user is looking at it; a null first item, such as
   * an unloaded placeholder, publishes nothing.
   */
  private fun emitLatestMessage(list: PagedList<ChatMessage>?) {
    if (isAtTop(list)) {
      list!![0]?.let { viewLatestMessageEvents.onNext(it) }
    }
  }

  /**
   * True only when the paged list begins at the newest message (positionOffset 0) and adapter
   * position 0 is visible, which with the reversed layout means the view is showing the bottom of
   * the conversation.
   */
  private fun isAtTop(list: PagedList<ChatMessage>? = myAdapter.currentList): Boolean =
    list != null &&
      !list.isEmpty() &&
      list.positionOffset == 0 &&
      findViewById<RecyclerView>(R.id.recycler).layoutManager!!.firstVisiblePosition() == 0

  override val acceptInviteRequests: PublishSubject<Unit> = PublishSubject.create()

  override val ignoreInviteRequests: PublishSubject<Unit> = PublishSubject.create()

  override val retryRequests: PublishSubject<Unit> = PublishSubject.create()

  override val backRequests: Observable<Unit>
    get() = findViewById<ImageView>(R.id.back_button).clicks()

  override val cancelDraftRequests: Observable<ChatMessage>
    get() = myAdapter.cancelRequests

  /**
   * skipInitialValue drops the text emitted on subscription, so the presenter sees only later
   * edits, including those made by setDraft.
   */
  override val draftChanges: Observable<String>
    get() = findViewById<ComposerView>(R.id.input).textChanges().skipInitialValue().map { it.toString() }

  override val reportConversationRequests: Observable<Unit>
    get() = findViewById<ImageView>(R.id.report_button).clicks()

  override val retryErroredRequests: Observable<ChatMessage>
    get() = myAdapter.retryErroredRequests

  /**
   * Reads the composer text at the moment of each click; blank text is still emitted as a
   * TextChatBody.
   */
  override val submitMessageRequests: Observable<ChatBody>
    get() = findViewById<ImageView>(R.id.send_button).clicks().map {
      TextChatBody(findViewById<ComposerView>(R.id.input).text.toString())
    }

  override val viewInfoRequests: Observable<Unit>
    get() = findViewById<ImageView>(R.id.info_button).clicks()

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val topMargin = findViewById<Space>(R.id.top_margin)
    val params = topMargin.layoutParams
    // Inside an EmbeddedActivity the spacer collapses to zero; otherwise it takes the top system
    // inset so the header clears the status bar.
    params.height = if (findActivityOrNull() is EmbeddedActivity) 0 else insets.systemWindowInsetTop
    topMargin.layoutParams = params

    // Consuming the insets keeps child views from applying them again.
    return insets.consumeSystemWindowInsets()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // An embedded host gets no back, report or info buttons and never starts keyboard tracking;
    // the title gets uniform padding instead.
    if (findActivityOrNull() is EmbeddedActivity) {
      listOf(
        findViewById<ImageView>(R.id.back_button),
        findViewById<ImageView>(R.id.report_button),
        findViewById<ImageView>(R.id.info_button)
      ).forEach {
        it.isEnabled = false
        it.visibility = View.GONE
      }
      val padding = dimenPx(R.dimen.padding_normal)
      findViewById<TextView>(R.id.title).setPadding(padding, padding, padding, padding)
    } else {
      reactToKeyboardChanges()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Injection fills the lateinit decorations added below, so it has to run first. A layout
    // preview has no activity, so there the failure is only logged.
    try {
      val activity = findActivity()
      if (activity.applicationContext !is SakusenApp<*>) {
        throw IllegalStateException("Your Application does not implement SakusenApp")
      }
      ((activity.applicationContext as SakusenApp<*>).component as HasChatModules).inject(this)
    } catch (e: IllegalStateException) {
      if (isInEditMode) {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      } else {
        throw e
      }
    }

    findViewById<RecyclerView>(R.id.recycler).apply {
      // The third argument reverses the layout, so position 0 is drawn at the bottom and the list
      // grows upward into older messages.
      linearManager = LinearLayoutManager(
        context, RecyclerView.VERTICAL, true
      )
      layoutManager = linearManager
      adapter = concatAdapter
      setHasFixedSize(true)
      itemAnimator = object : DefaultItemAnimator() {
        // Reuse the same view holder when its content changes
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
      }
      addItemDecoration(timestampingDecoration)
      addItemDecoration(messageStateDecoration)

      addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Work happens only once scrolling settles, so the newest message is reported and the
            // position is remembered just once per gesture.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              emitLatestMessage(myAdapter.currentList)

              lastVisiblePosition = linearManager.findLastVisibleItemPosition()
            }
          }
        }
      )
    }

    this.systemMessageAdapter.shouldDisplay = false
  }

  // Marks the view as restored from a saved instance state
  override fun onRestoreInstanceState(parcelable: Parcelable?) {
    // The flag stops onLoadedInitialData from jumping to the newest message and lets
    // reactToKeyboardChanges skip scrolling when no position was remembered.
    this.restored = true
    super.onRestoreInstanceState(parcelable)
  }

  override fun onInitialLoadError(cause: Throwable, cared: Boolean) {
    Timber.w(cause, "Initial load error")

    // The retry action from the error UI feeds retryRequests.
    showError(cause, cared) { retryRequests.onNext(Unit) }
  }

  override fun onInitialLoadStarted() {
    showLoading()
  }

  override fun onLastPageLoaded() {
    Timber.d("last page loaded")
    // Ends paging with both pagination rows hidden, as onPagingCompleted also does.
    paginationErrorAdapter.shouldDisplay = false
    paginationLoaderAdapter.shouldDisplay = false
  }

  override fun onPagingCompleted() {
    Timber.d("Paging completed")
    paginationErrorAdapter.shouldDisplay = false
    paginationLoaderAdapter.shouldDisplay = false
  }

  override fun onLoadingPage() {
    Timber.d("Loading a new page")
    paginationErrorAdapter.shouldDisplay = false
    // Shows the loader row above the oldest message and hides any earlier error.
    paginationLoaderAdapter.shouldDisplay = true
  }

  override fun onEmptyData() {
    systemMessageAdapter.shouldDisplay = false
    // The empty state appears only when there are no messages; if messages are already present
    // they are left on screen.
    if (myAdapter.itemCount == 0) {
      showEmpty()
    }
  }

  override fun onPageLoadError(cause: Throwable) {
    Timber.w(cause, "Failed to load a page")
    // Swaps the loader row for the error row so the user can retry the failed page.
    paginationErrorAdapter.shouldDisplay = true
    paginationLoaderAdapter.shouldDisplay = false
  }

  /**
   * Set when the view's state was restored from a saved instance state
  **/
  private var restored = false

  /**
   * Set once the list has been scrolled to the newest message after the initial load
  **/
  private var initialLoadRequested = false

  override fun onLoadedInitialData(error: Throwable?) {
    Timber.d("Initial load")

    showLoaded(error)

    paginationLoaderAdapter.shouldDisplay = false

    // The initial scroll happens at most once, and only for a fresh view whose list starts at the
    // newest message.
    if (!initialLoadRequested && !restored) {
      val current = myAdapter.currentList
      if (current != null && current.positionOffset == 0) {
        initialLoadRequested = true

        if (!isInEditMode) {
          viewScope.launch(EmptyCoroutineContext) {
            // If the view isn't ready in time, just give up
            withTimeoutOrNull(750L) { this@ConversationView.awaitAttached() } ?: return@launch

            try {
              // Waiting for layout makes scrollToPosition act on laid-out items.
              awaitLayout()
              findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
            } catch (e: Throwable) {
              if (e !is CancellationException) {
                Timber.w(e, "Error in view scope")
              }
              // Rethrowing keeps cancellation and real failures propagating through viewScope;
              // only non-cancellation errors are logged.
              throw e
            }
          }
        }
      }
    }
  }

  override fun setConversation(conversation: ChatConversation) {
    // On Android 10 and later, tags content capture with the conversation's locus id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      contentCaptureSession?.setContentCaptureContext(
        ContentCaptureContext.forLocusId(ConversationShortcuts.locusIdFor(conversation.id))
      )
    }
    username = conversation.username
    // A conversation counts as unavailable when it or its account is deleted; then both the invite
    // prompt and the composer are hidden.
    val unavailable = conversation.deleted ||
      conversation.accountOrNull()?.isDeleted == true
    systemMessageAdapter.shouldDisplay = unavailable
    when {
      unavailable -> {
        findViewById<Group?>(R.id.invite_group)?.isVisible = false
        findViewById<Group>(R.id.composer_group).isVisible = false
      }
      // Reached for every available conversation. After the first inflation, later calls only
      // toggle visibility.
      else -> {
        // Once no invite is pending, the invite views are hidden and the composer is shown.
        if (!conversation.inviteePending) {
          animateChanges()
          findViewById<ProgressBar?>(R.id.invite_loader)?.isVisible = false
          findViewById<Group?>(R.id.invite_group)?.isVisible = false
          findViewById<Group>(R.id.composer_group).isVisible = true
        } else if (conversation.inviteePending && findViewById<Group?>(R.id.invite_group) == null) {
          animateChanges()
          findActivity().layoutInflater.inflate(R.layout.merge_feat_conversation_invite, this, true)
          findViewById<Group>(R.id.composer_group).isVisible = false

          findViewById<TextView>(R.id.accept_invite_button).clicks().subscribe(acceptInviteRequests)

          findViewById<TextView>(R.id.ignore_invite_button).clicks().subscribe(ignoreInviteRequests)
        } else if (conversation.inviteePending) {
          animateChanges()
          findViewById<Group>(R.id.invite_group).isVisible = true
          findViewById<Group>(R.id.composer_group).isVisible = false
        }
      }
    }

    // A blank username leaves the title empty; otherwise it is formatted through
    // R.string.username_format.
    findViewById<TextView>(R.id.title).text =
      username.takeIf { it.isNotBlank() }?.let { context.getString(R.string.username_format, it) }

    findViewById<ImageView>(R.id.report_button).isVisible = conversation.accountOrNull()?.isDeleted != true
  }

  override fun setDraft(draft: String) {
    findViewById<ComposerView>(R.id.input).apply {
      // An empty draft sets null text, and the cursor is placed at the end of the draft. For
      // example, "hi" puts the cursor at 2.
      setText(draft.takeIf { it.isNotEmpty() })
      setSelection(draft.length)
    }
  }

  override fun setHandlingInvite(handlingInvite: Boolean) {
    // INVISIBLE keeps the invite group's space, so the progress bar appears in place of the
    // buttons without the layout shifting.
    findViewById<Group>(R.id.invite_group).visibility = if (handlingInvite) View.INVISIBLE else View.VISIBLE
    findViewById<ProgressBar>(R.id.invite_loader).visibility = if (handlingInvite) View.VISIBLE else View.GONE
  }

  override fun setPagedList(list: PagedList<ChatMessage>?) {
    // A new list that has loaded more items means the pending page arrived. For example, 40 loaded
    // becoming 60 loaded hides both pagination rows.
    if (
      paginationErrorAdapter.shouldDisplay ||
      paginationLoaderAdapter.shouldDisplay
    ) {
      if (list != null) {
        myAdapter.currentList?.let { current ->
          if (list.loadedCount > current.loadedCount) {
            paginationErrorAdapter.shouldDisplay = false
            paginationLoaderAdapter.shouldDisplay = false
          }
        }
      }
    }

    super.setPagedList(list)

    // Follows new messages only when the user was already viewing the newest one, so reading older
    // history is not interrupted.
    if (list?.isNotEmpty() == true && isAtTop(list)) {
      scrollToBottom()
    }

    emitLatestMessage(list)
  }

  override fun setSubmitButtonVisible(visible: Boolean) {
    findViewById<ImageView>(R.id.send_button).visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setTypers(typers: List<Typer>) {
    typersAdapter.submit(typers)

    // New typing indicators sit at the bottom, so the view follows them only when already at the
    // bottom.
    if (isAtTop()) {
      scrollToBottom()
    }
  }

  /**
   * Position 0 is the bottom row of the reversed list. The scroll is skipped if the view does not
   * attach within 750 ms.
   */
  private fun scrollToBottom() {
    if (!isInEditMode) {
      viewScope.launch(EmptyCoroutineContext) {
        // If the view isn't ready in time, just give up
        withTimeoutOrNull(750L) { this@ConversationView.awaitAttached() } ?: return@launch

        try {
          findViewById<RecyclerView>(R.id.recycler).smoothScrollToAndAwait(0)
        } catch (e: Throwable) {
          if (e !is CancellationException) {
            Timber.w(e, "Error in view scope")
          }
          throw e
        }
      }
    }
  }

  private fun reactToKeyboardChanges() {
    if (!isInEditMode) {
      viewScope.launch(EmptyCoroutineContext) {
        // If the view isn't ready in time, just give up
        withTimeoutOrNull(750L) { this@ConversationView.awaitAttached() } ?: return@launch

        try {
          // Keep the list above the keyboard and scroll back to the last remembered position
          keyboardSizeProvider.toFlow().collectLatest { keyboardSize ->
            val lastPosition = lastVisiblePosition

            val bottomSpace = findViewById<Space>(R.id.bottom_margin)
            val params = bottomSpace.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom spacer's margin matches the keyboard height, pushing the list and
            // composer above the keyboard.
            params.bottomMargin = keyboardSize
            bottomSpace.layoutParams = params

            // A restored view with no remembered position only adjusts the margin and keeps the
            // list where restoration put it.
            if (restored && lastPosition == RecyclerView.NO_POSITION) {
              return@collectLatest
            }
            // Falls back to position 0, the newest message, when no scroll has settled yet.
            val target = if (lastPosition == RecyclerView.NO_POSITION) 0 else lastPosition

            awaitLayout()
            findViewById<RecyclerView>(R.id.recycler).smoothScrollToAndAwait(target)
          }
        } catch (e: Throwable) {
          if (e !is CancellationException) {
            Timber.w(e, "Error in view scope")
          }
          throw e
        }
      }
    }
  }
}
