/*
 * Hosts a comment list and its composer, implementing CommentsContract so a presenter can push
 * state in and read user requests out as Rx streams. The composer, submit button and active avatar
 * are looked up first inside this view and then in its grandparent, so the input may sit outside
 * this layout. Attaching adds the input-change and debounced layout subscriptions to one
 * CompositeDisposable that detaching clears, and onFinishInflate must have configured the
 * RecyclerView before attach. Thread-pagination and new-post scrolling run as view-scope
 * coroutines that first wait for running animations and abandon the scroll if those don't end
 * within 750 ms.
 */
package co.v2.feat.comments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.CommentEntry
import co.v2.model.Comment
import co.v2.model.auth.Account
import co.v2.modules.ui.GlideApp
import co.v2.modules.ui.loadAvatar
import co.v2.r3.StringIds
import co.v2.r3.ViewIds
import co.v2.ui.hideLoading
import co.v2.ui.showEmptyStateView
import co.v2.ui.showError
import co.v2.ui.showErrorState
import co.v2.util.coroutines.awaitAnimationEnd
import co.v2.util.coroutines.awaitLoaded
import co.v2.util.coroutines.viewScope
import co.v2.util.hideKeyboard
import co.v2.util.parentOrNull
import co.v2.util.setMaxLength
import co.v2.util.setupScrollingLayout
import co.v2.util.showKeyboard
import co.v2.views.ComposerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class CommentsView(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), CommentsContract {
    
    /**
     * Must be assigned before any read, or lateinit access throws.
     */
    lateinit var keyboardSizes: Observable<Int>
    
    /**
     * Holds the subscriptions made in onAttachedToWindow; clear() disposes them but keeps the
     * container usable, so a later re-attach can add to it again.
     */
    private val disposables = CompositeDisposable()
    
    /**
     * The adapter is built with this view as its argument and supplied through the delegate.
     */
    override val myAdapter: CommentsAdapter by t.h0.a.a { CommentsAdapter(this) }
    /**
     * Registered on attach and unregistered on detach, so the adapter keeps it only while this
     * view is in a window.
     */
    private val adapterObserver = AdapterObserver(this)
    
    /**
     * A PublishSubject delivers only to subscribers present at emission, so a request sent before
     * the presenter subscribes is lost.
     */
    private val clearReplyContextSubject = PublishSubject.create<Unit>()
    
    /**
     * Null when either ancestor level is missing; serves as the fallback search root for views
     * outside this layout.
     */
    private fun getInputContainingParent(): ViewGroup? {
        return parentOrNull()?.parentOrNull()
    }
    
    private fun getInputView(): ComposerView? {
        return findViewById<ComposerView>(ViewIds.input)
            ?: getInputContainingParent()?.findViewById(ViewIds.input)
    }
    
    /**
     * error() throws IllegalStateException, so callers fail whenever the composer is in neither
     * location.
     */
    private fun getInputViewRequired(): ComposerView {
        return getInputView() ?: error("Not attached")
    }
    
    private fun getSubmitView(): View? {
        return findViewById<ImageView>(ViewIds.submit)
            ?: getInputContainingParent()?.findViewById(ViewIds.submit)
    }
    
    override val commentActions: Observable<CommentAction>
        get() {
            // Each read of this property builds a new stream over the adapter's actions; the side
            // effect scrolls, without highlight, only when the selected comment's id is found in
            // the adapter.
            return myAdapter.commentActions
                .doOnNext { action ->
                    when (action) {
                        is CommentAction.Select -> {
                            // Scroll to the selected comment in the list
                            val position = myAdapter.positionOf(action.comment.id)
                            if (position != RecyclerView.NO_POSITION) {
                                findViewById<RecyclerView>(ViewIds.recycler)
                                    .scrollTo(position, highlight = false)
                            }
                        }
                    }
                }
        }
    
    /** Requests to clear the current reply context */
    override val clearReplyContextRequests: PublishSubject<Unit>
        get() = clearReplyContextSubject
    
    override val createPostRequests: Observable<String>
        get() {
            // Each click is mapped to the composer text at click time; the !! throws when no
            // submit view is found, so this must be read while attached.
            return getSubmitView()!!.clicks()
                .map {
                    return@map getInputViewRequired().text.toString()
                        .also { Timber.i("submit %s", it) }
                }
        }
    
    override val viewProfileRequests: Observable<Account>
        get() = myAdapter.viewProfileRequests
    
    /**
     * If the view is now visible and the draft is empty, requests that the reply context is cleared.
     */
    fun handleVisibilityChange(visibility: Int) {
        if (visibility == View.VISIBLE) {
            // A missing composer counts as empty here, so the clear request is still sent.
            if (getInputView()?.text.isNullOrEmpty()) {
                clearReplyContextRequests.onNext(Unit)
            }
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        myAdapter.registerAdapterDataObserver(adapterObserver)
        // Throws IllegalStateException during attach if the composer or submit view is missing
        // outside edit mode.
        subscribeToInputChanges()
        
        val recycler = findViewById<RecyclerView>(ViewIds.recycler)
        // The cast relies on onFinishInflate having installed a LinearLayoutManager; captured once
        // for the subscription below.
        val layoutManager = recycler.layoutManager as LinearLayoutManager
        
        // Debounce collapses a burst of layout passes into one callback 100 ms after the last; it
        // emits on a computation thread, hence observeOn main before touching the layout manager.
        findViewById<RecyclerView>(ViewIds.recycler)
            .layoutChanges()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val position = pendingScrollPosition
                // Consumed before scrolling, so each pending value is applied at most once.
                pendingScrollPosition = RecyclerView.NO_POSITION
                
                // Only non-negative positions scroll: the initial 0 scrolls to the top on the
                // first settled layout, while NO_POSITION (-1) does nothing.
                if (position > RecyclerView.NO_POSITION) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
            .addTo(disposables)
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clear subscriptions before unregistering so no input or layout callback fires on a
        // detached view.
        disposables.clear()
        myAdapter.unregisterAdapterDataObserver(adapterObserver)
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Outside edit mode the exception is rethrown; only the layout preview swallows it.
        try {
            setupScrollingLayout()
            
            findViewById<RecyclerView>(ViewIds.recycler).apply {
                layoutManager = LinearLayoutManager(context)
                // Reusing updated holders means notifyItemChanged rebinds the same view instead of
                // cross-fading a copy.
                itemAnimator = SwipeDisabledItemAnimator()
                adapter = myAdapter
                setHasFixedSize(true)
            }
            
            findViewById<TextView>(ViewIds.edit_info).setOnClickListener {
                // Pushes an Edit action into the same adapter stream that commentActions reads.
                myAdapter.commentActions.onNext(CommentAction.Edit(Comment.withId("")))
            }
        } catch (ex: IllegalStateException) {
            if (!isInEditMode) throw ex
            Timber.e(ex, "No activity for view? Should just be in layout preview...")
        }
    }
    
    override fun setActiveUser(user: Account) {
        myAdapter.setActiveUser(user)
        
        val target = findViewById<ImageView>(ViewIds.active_avatar)
            ?: getInputContainingParent()?.findViewById(ViewIds.active_avatar)
        
        // Loading is skipped when neither location holds the avatar view.
        target?.let { GlideApp.with(this).loadAvatar(user).into(it) }
    }
    
    fun setCanPost(can: Boolean) {
        getInputViewRequired()
            .isEnabled = can
    }
    
    override fun setCommentHintReplyTo(username: String) {
        val inputView = getInputViewRequired()
        // An empty username restores the plain hint; any other value is formatted into the reply
        // hint.
        if (username.isEmpty()) {
            inputView.setHint(StringIds.feat_comments_hint)
        } else {
            inputView.hint = inputView.resources.getString(StringIds.feat_comments_reply_hint, username)
        }
    }
    
    override fun setEditingComment(comment: Comment?) {
        val editInfo = findViewById<TextView>(ViewIds.edit_info)
        
        editInfo.visibility = if (comment != null) {
            VISIBLE
        } else {
            GONE
        }
        
        // Editing fills the composer with the body and opens the keyboard; leaving edit mode
        // clears the draft and hides the keyboard.
        if (comment != null) {
            setCommentDraft(comment.body)
            focusInput()
        } else {
            setCommentDraft("")
            getInputViewRequired().hideKeyboard()
        }
    }
    
    override fun setExpandedThreads(expandedThreads: Set<String>) {
        myAdapter.setExpandedThreads(expandedThreads)
    }
    
    override fun setIsPostOwner(isPostOwner: Boolean) {
        myAdapter.setIsPostOwner(isPostOwner)
    }
    
    override fun setMaxCommentLength(maxLength: Int) {
        getInputViewRequired().setMaxLength(maxLength)
    }
    
    override fun setPostAuthorId(postAuthorId: String) {
        myAdapter.setPostAuthorId(postAuthorId)
    }
    
    override fun focusInput() {
        getInputViewRequired().showKeyboard()
    }
    
    override fun logPageLoadError(cause: Throwable) {
        Timber.w(cause, "Failed to load a page")
    }
    
    override fun notifyThreadPaginated(commentId: String) {
        if (isInEditMode) return
        viewScope().launch(EmptyCoroutineContext) {
            // On timeout withTimeoutOrNull yields null and the scroll is abandoned.
            withTimeoutOrNull(750) {
                awaitAnimationEnd()
            } ?: return@launch
            
            try {
                val position = myAdapter.positionOf(commentId)
                // Nothing to update when the comment's id is not in the adapter.
                if (position == RecyclerView.NO_POSITION) {
                    return@launch
                }
                
                if (myAdapter.isLoaded(position)) {
                    myAdapter.awaitLoaded()
                }
                
                myAdapter.notifyItemChanged(position)
                
                // Waits one frame so the rebound row is laid out before scrolling to it.
                awaitFrame()
                
                val recycler = findViewById<RecyclerView>(ViewIds.recycler)
                recycler.scrollTo(position)
            } catch (e: Throwable) {
                // Cancellation is rethrown without logging; other errors are logged and still
                // rethrown so the coroutine fails.
                if (e !is CancellationException) {
                    Timber.w(e, "Error in view scope")
                }
                throw e
            }
        }
    }
    
    
    override fun scrollToNewPost(stubId: String) {
        if (isInEditMode) return
        viewScope().launch(EmptyCoroutineContext) {
            withTimeoutOrNull(750) {
                awaitAnimationEnd()
            } ?: return@launch
            
            try {
                val adapter = myAdapter
                // indexOfFirst gives -1 when the stub isn't in the current list, which takeIf
                // turns into null.
                val position = adapter.currentList?.let { list ->
                    list.indexOfFirst { it != null && it.data.comment.stubId == stubId }
                        .takeIf { it >= 0 }
                        ?: run {
                            // Reading the last item makes the paged list load around it
                            if (list.isNotEmpty()) list[list.lastIndex]
                            // Null here falls through to waiting on adapter updates below.
                            null
                        }
                }
                    ?: suspendCancellableCoroutine<Int> { cont ->
                        val observer = object : RecyclerView.AdapterDataObserver() {
                            init {
                                // Registered in init so the cancellation handler exists before the
                                // observer is attached to the adapter.
                                cont.invokeOnCancellation { adapter.unregisterAdapterDataObserver(this) }
                            }
                            
                            override fun onChanged() {
                                val list = adapter.currentList ?: return
                                // A full data change rescans every item.
                                findStub(list, 0, adapter.itemCount)
                            }
                            
                            /** Resumes with the stub's position if it lies in the given range. */
                            private fun findStub(
                                list: PagedList<CommentEntry>, start: Int, count: Int
                            ): Boolean {
                                for (pos in start until start + count) {
                                    // Positions past the current list size are never read.
                                    if (pos >= list.size) return false
                                    
                                    val entry = list[pos]
                                    if (entry != null && entry.data.comment.stubId == stubId) {
                                        // Unregister before resuming so a later notification
                                        // cannot resume the continuation a second time, which
                                        // would throw.
                                        adapter.unregisterAdapterDataObserver(this)
                                        
                                        cont.resume(pos)
                                        return true
                                    }
                                }
                                return false
                            }
                            
                            // Scans only the reported range, e.g. an insert of 10 items at 20
                            // checks positions 20 to 29.
                            private fun check(start: Int, count: Int) {
                                val list = adapter.currentList ?: return
                                if (findStub(list, start, count)) {
                                    return
                                }
                                // Reading the last item makes the paged list load around it
                                if (list.isNotEmpty()) list[list.lastIndex]
                            }
                            
                            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                                check(positionStart, itemCount)
                            }
                            
                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                check(positionStart, itemCount)
                            }
                        }
                        // From here the coroutine stays suspended until findStub resumes it or the
                        // scope is cancelled.
                        adapter.registerAdapterDataObserver(observer)
                    }
                
                awaitFrame()
                
                val recycler = findViewById<RecyclerView>(ViewIds.recycler)
                // Scrolls without highlight, unlike the thread-pagination scroll.
                recycler.scrollTo(position, highlight = false)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    Timber.w(e, "Error in view scope")
                }
                throw e
            }
        }
    }
    
    // Position to scroll to on the next layout change
    private var pendingScrollPosition: Int = 0
    
    /** Jumps the comment list to [position] without animation. */
    fun scrollToPosition(position: Int) {
        // Jumps immediately, bypassing pendingScrollPosition and the layout-change debounce.
        findViewById<RecyclerView>(ViewIds.recycler)?.scrollToPosition(position)
    }
    
    override fun showEmptyState() {
        showEmptyStateView(StringIds.feat_comments_empty_state)
    }
    
    override fun showInitialLoadError(error: Throwable?) {
        Timber.d("Initial load")
        // The error may be null and is passed to the helper unchanged.
        showError(error)
    }
    
    override fun showLoadError(cause: Throwable, paginating: Boolean) {
        Timber.w(cause, "Initial load error")
        showErrorState(cause, paginating)
    }
    
    override fun hideLoadingState() {
        hideLoading()
    }
    
    override fun clearDraft() {
        setCommentDraft("")
    }
    
    private fun subscribeToInputChanges() {
        // The layout preview has no composer, so no subscription is made there.
        if (isInEditMode) return
        val inputView = getInputViewRequired()
        val submitView = getSubmitView() ?: throw IllegalStateException()
        
        inputView.textChanges()
            .subscribe {
                // textChanges emits the current text on subscribe, so the submit state is right
                // from attach; an empty draft, e.g. after clearDraft, both disables and hides
                // submit.
                val isEmpty = it.isEmpty()
                submitView.isEnabled = !isEmpty
                submitView.visibility = if (isEmpty) GONE else VISIBLE
            }
            .addTo(disposables)
    }
    
    private fun setCommentDraft(comment: String) {
        getInputViewRequired().apply {
            // An empty draft is passed to setText as null.
            setText(comment.takeIf { it.isNotEmpty() })
            // Places the cursor at the end, e.g. a 12-character body puts the selection at 12 and
            // an empty draft at 0.
            setSelection(comment.length)
        }
    }
}
