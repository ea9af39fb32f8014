/*
 * Coordinator layout that shows the activity list and turns user input into Rx streams for its
 * contract. The refresh and filter-change streams come from the swipe-refresh view and the filter
 * label, while the follow, account, post and URI streams come from the adapter. onFinishInflate
 * wires the recycler to that adapter, and onAttachedToWindow attaches the view with its callbacks.
 * Inset handling pushes the title bar and filter below the status bar.
 */
package co.v2.feat.activity

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.v2.feat.activity.ActivityContract.ActivityContractView
import co.v2.feat.feed.ViewUri
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.res.R
import co.v2.ui.ErrorHandler
import co.v2.ui.attach
import co.v2.ui.refreshes
import co.v2.ui.showErrorState
import co.v2.ui.showIdleState
import co.v2.ui.showInitialError
import co.v2.ui.showMessageState
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import sakusen.util.createLazy
import timber.log.Timber
import com.jakewharton.rxbinding3.view.clicks

class ActivityView(context: Context, attributeSet: AttributeSet) : CoordinatorLayout(context, attributeSet),
    ActivityContractView, ErrorHandler {
    /**
     * myAdapter reads this holder's value, and both the recycler setup and every adapter-backed
     * stream go through myAdapter.
     */
    private val adapter = createLazy { ActivityAdapter() }
    override val myAdapter: ActivityAdapter get() = adapter.value
    /**
     * Each read looks the view up by id and builds a new observable, so these streams must be read
     * after inflation.
     */
    override val refreshRequests: Observable<Unit>
        get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).refreshes()
    override val toggleFollowRequests: Observable<Account> get() = myAdapter.toggleFollowRequests()
    override val viewAccountRequests: Observable<Account> get() = myAdapter.viewAccountRequests()
    override val viewPostRequests: Observable<Post> get() = myAdapter.viewPostRequests()
    override val viewUriRequests: Observable<ViewUri> get() = myAdapter.viewUriRequests()
    override val filterChangeRequests: Observable<Unit> get() = findViewById<TextView>(R.id.filter).clicks()

    override fun setFilter(activityFilter: ActivityFilter) {
        findViewById<TextView>(R.id.filter).setText(activityFilter.label)
    }

    override fun showIdle() = showIdleState()

    override fun showRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    override fun showMessage() = showMessageState()

    /**
     * Page errors are only logged, and the visible state is left as it is.
     */
    override fun showPageError(cause: Throwable) {
        Timber.w(cause, "Failed to load a page")
    }

    override fun showInitialLoadError(error: Throwable?) {
        Timber.d("Initial load")
        showInitialError(error)
    }

    override fun showLoadError(cause: Throwable, retryable: Boolean) {
        Timber.w(cause, "Initial load error")
        showErrorState(cause, retryable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attach(AttachCallbacks.create())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            // NoChangeAnimator lets an updated item keep its existing view holder during change
            // animations.
            itemAnimator = NoChangeAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = myAdapter
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // Null insets count as a height of zero, so the padding and margin below fall back to
        // their base values.
        val statusHeight = insets?.systemWindowInsetTop ?: 0

        findViewById<TextView>(R.id.title_bar).apply {
            // Top padding is the status height plus the bottom padding rather than the current
            // top, so repeated inset passes don't stack. With a 24 px status bar and 16 px bottom
            // padding, the top becomes 40 px on every pass.
            setPadding(
                paddingLeft,
                statusHeight + paddingBottom,
                paddingRight,
                paddingBottom
            )
        }

        findViewById<TextView>(R.id.filter).let {
            val params = it.layoutParams as MarginLayoutParams
            // The margin is set outright rather than added to, so it also stays stable across
            // repeated dispatches.
            params.topMargin = statusHeight
            it.layoutParams = params
        }

        return super.onApplyWindowInsets(insets)
    }

    override fun scrollToTop() {
        (findViewById<AppBarLayout>(R.id.appbar)).setExpanded(true)
        findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
    }

    /** Item animator for the activity list whose [f] check always passes. */
    class NoChangeAnimator : androidx.recyclerview.widget.DefaultItemAnimator() {
        /**
         * Returning true for every holder means a change animation reuses the existing holder
         * instead of swapping in a new one.
         */
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
    }
}
