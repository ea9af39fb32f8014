/*
 * Screen for a paged conversation list: a CoordinatorLayout holding an app bar and a RecyclerView
 * whose ConcatAdapter stacks conversation rows above a loading footer and a retry footer. Views
 * are looked up through findCachedView, which memoises findViewById results in one lazily created
 * map shared by every other member. The paging callbacks toggle the two footers, and setPagedList
 * hides them once a longer list arrives. User actions leave as Rx streams, taken either from
 * toolbar view clicks or from the conversation adapter. onStartNestedScroll keeps the app bar from
 * collapsing when every row already fits on screen.
 */
package co.v2.feat.conversationlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.model.chat.ChatConversation
import co.v2.feat.conversationlist.contract.ConversationListContract
import co.v2.res.ResourceIds
import co.v2.util.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import timber.log.Timber
import com.jakewharton.rxbinding3.view.clicks

class ConversationListView(
    context: Context,
    attributeSet: AttributeSet
) : CoordinatorLayout(context, attributeSet), ConversationListContract {

    private val pagingRetrySubject = PublishSubject.create<Unit>()

    private val adapter = co.v2.feat.conversationlist.ConversationListAdapter()

    private val paginationErrorItem = co.v2.ui.adapters.EmptyStateAdapter(
        layoutRes = co.v2.res.LayoutIds.pagination_error,
        onRetry = co.v2.feat.conversationlist.PaginationRetryAction(this)
    )

    private val paginationLoaderItem = co.v2.ui.adapters.EmptyStateAdapter(
        layoutRes = co.v2.res.LayoutIds.pagination_loader
    )

    /**
     * Rows appear in order: conversations, then the loader footer, then the error footer. View
     * types are shared across the three adapters, and their stable ids must not collide with each
     * other.
     */
    private val concatAdapter =
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build(),
            adapter,
            paginationLoaderItem,
            paginationErrorItem
        )

    private val recyclerAttachmentTracker = co.v2.ui.RecyclerAttachmentTracker()

    /**
     * Read once at construction and used as the cut-off in onStartNestedScroll.
     */
    private val screenHeight = resources.displayMetrics.heightPixels

    /**
     * Moves the app bar below the status bar by setting its top margin to the top system inset,
     * then consumes the insets so children do not apply them again.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        (findCachedView(ResourceIds.conversation_list_appbar) as AppBarLayout).apply {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.topMargin = insets.systemWindowInsetTop
            layoutParams = params
        }
        return insets.consumeSystemWindowInsets()
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Looks up each id once and stores the result; a null result is stored too, but the ?: treats
     * a stored null as a miss, so a missing view is searched for again on every call.
     */
    fun findCachedView(i: Int): View? =
        (viewCache ?: HashMap<Int, View?>().also { viewCache = it })
            .run {
                this[i] ?: (findViewById<View?>(i).also {
                    this[i] = it
                })
            }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        recyclerAttachmentTracker.attach(findCachedView(ResourceIds.recycler) as RecyclerView?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The tracker gets null while detached; onAttachedToWindow hands it the RecyclerView
        // again.
        recyclerAttachmentTracker.attach(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        (findCachedView(ResourceIds.recycler) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)

            adapter = concatAdapter

            // Tells RecyclerView that adapter changes never change its own size, so item updates
            // do not request a layout of the parent.
            setHasFixedSize(true)

            itemAnimator = AlwaysReuseItemAnimator()

            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
    }

    override fun setLoading(isLoading: Boolean) =
        ViewUtils.setLoading(this, isLoading)

    /**
     * Footers are hidden only when a non-null list arrives while one is showing and it has more
     * loaded items than the adapter's current list: 20 loaded then 40 hides both, while an equal
     * or smaller count, or no current list, leaves them as they are. The list is then passed on to
     * the inherited setPagedList.
     */
    override fun setPagedList(pagedList: PagedList<ChatConversation>?) {
        if ((paginationErrorItem.isShowing() || paginationLoaderItem.isShowing()) && pagedList != null) {
            val currentList = myAdapter.currentList
            if (currentList != null && pagedList.loadedCount > currentList.loadedCount) {
                paginationErrorItem.setShowing(false)
                paginationLoaderItem.setShowing(false)
            }
        }
        super.setPagedList(pagedList)
    }

    override fun setTitle(titleRes: Int) {
        (findCachedView(
            co.v2.res.ResourceIds.conversation_list_title) as TextView)
            .setText(titleRes)
    }

    override fun showLoading() =
        co.v2.ui.showLoadingState(this)

    override fun showLoadError(e: Throwable, cancelable: Boolean) {
        Timber.w(e, "Initial load error")
        co.v2.ui.showErrorView(this, e, cancelable)
    }

    override fun showContent() =
        co.v2.ui.showContentState(this)

    /**
     * Each read wraps the button in a new click Observable.
     */
    override val startConversationRequest: Observable<Unit>
        get() = (findCachedView(
            co.v2.res.ResourceIds.start_conversation_button
        ) as TextView).clicks()

    override fun hideStartButtons() {
        (findCachedView(
            co.v2.res.ResourceIds.ignored_conversations_inbox_button
        ) as ImageView).visibility = View.GONE
        (findCachedView(
            co.v2.res.ResourceIds.start_conversation_button
        ) as TextView).visibility = View.GONE
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val appbar = findCachedView(
            co.v2.res.ResourceIds.conversation_list_appbar
        ) as AppBarLayout

        // Only intervenes when the app bar is fully expanded and every adapter position, footers
        // included, is completely visible; an empty list reports -1 as the first position and
        // falls through to the default.
        if (appbar.top >= 0) {
            val recycler = findCachedView(
                co.v2.res.ResourceIds.recycler
            ) as RecyclerView
            val layoutManager = recycler.layoutManager
            if (layoutManager is LinearLayoutManager &&
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                val lastVisibleView =
                    layoutManager.findViewByPosition(layoutManager.itemCount - 1)

                // Bottom edge of the last row in this layout: with recycler top 200, row y 900 and
                // height 100 it is 1200, below a 1920-pixel screenHeight, so the scroll is
                // refused. A missing view counts as 0 and is refused as well.
                val lastVisiblePosition = if (lastVisibleView != null) {
                    lastVisibleView.y + lastVisibleView.measuredHeight +
                        (findCachedView(co.v2.res.ResourceIds.recycler) as RecyclerView).top
                } else {
                    0f
                }

                // The whole list fits on screen, so the app bar should not collapse
                if (lastVisiblePosition < screenHeight) {
                    return false
                }
            }
        }

        return super.onStartNestedScroll(child, target, nestedScrollAxes, type)
    }

    override val reportConversationRequests: Observable<ChatConversation>
        get() = myAdapter.reportRequests

    override val deleteConversationRequests: Observable<ChatConversation>
        get() = myAdapter.deleteRequests

    override val myAdapter: co.v2.feat.conversationlist.ConversationListAdapter
        get() = adapter

    /**
     * Returns the subject itself rather than a read-only Observable, so holders can also emit into
     * it.
     */
    override val pagingRetryRequests: PublishSubject<Unit>
        get() = pagingRetrySubject

    override val selectedConversations: Observable<ChatConversation>
        get() = myAdapter.selections

    override val backRequests: Observable<Unit>
        get() = (findCachedView(
            co.v2.res.ResourceIds.back_button) as ImageView).clicks()

    /**
     * Leaves the error footer as it is and only hides the loader.
     */
    override fun onInitialLoadError(t: Throwable?) {
        Timber.d("Initial load")
        co.v2.ui.showInitialLoadFailure(this, t)
        paginationLoaderItem.setShowing(false)
    }

    override fun onLastPageLoaded() {
        Timber.d("Last page loaded")
        paginationErrorItem.setShowing(false)
        paginationLoaderItem.setShowing(false)
    }

    /**
     * This and onPageLoadError each show one footer and hide the other.
     */
    override fun onLoadingNewPage() {
        Timber.d("Loading a new page")
        paginationErrorItem.setShowing(false)
        paginationLoaderItem.setShowing(true)
    }

    override fun onPageLoadError(t: Throwable) {
        Timber.w(t, "Failed to load a page")
        paginationErrorItem.setShowing(true)
        paginationLoaderItem.setShowing(false)
    }

    override fun onPagingCompleted() {
        Timber.d("Paging completed")
        paginationErrorItem.setShowing(false)
        paginationLoaderItem.setShowing(false)
    }

    override val openIgnoredConversationsInboxRequests: Observable<Unit>
        get() = (findCachedView(co.v2.res.ResourceIds.ignored_conversations_inbox_button) as ImageView).clicks()

    /**
     * Returning true from canReuseUpdatedViewHolder makes DefaultItemAnimator animate a changed
     * row in its existing ViewHolder instead of cross-fading to a second one.
     */
    class AlwaysReuseItemAnimator : DefaultItemAnimator() {
        override fun canReuseUpdatedViewHolder(
            viewHolder: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }
    }
}
