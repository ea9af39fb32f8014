/*
 * Hosts the explore screen as a CoordinatorLayout around a swipe-refresh recycler. The recycler
 * uses a 12-span grid over one ConcatAdapter: a single-header feed adapter first, then the paged
 * communities adapter. A presenter owned by the view binds that header and emits view-URI and
 * open-post requests, which the view exposes together with its own click, refresh and follow
 * streams. A search header is padded by the status bar inset, follows nested scrolls and snaps in
 * or out on flings. A render mode change updates the communities adapter, rebinds the header and
 * re-lays out the grid. Detaching clears the shared subscriptions.
 */
package co.v2.feat.explorev4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.v2.feat.community.FeedFactory
import co.v2.feat.community.OpenPostRequest
import co.v2.feat.explore.ExploreCardsRenderMode
import co.v2.feat.explorev4.communities.CommunitiesAdapter
import co.v2.feat.feed.ViewUri
import co.v2.model.community.Community
import co.v2.model.explore.ExploreCardFeed
import co.v2.model.explore.ExploreItem
import co.v2.model.explore.WidgetSpecV4
import co.v2.p3.R
import co.v2.ui.ErrorHandler
import co.v2.ui.adapter.HeaderFeedAdapter
import co.v2.ui.attach
import co.v2.ui.clearError
import co.v2.ui.refreshes
import co.v2.ui.showError
import co.v2.util.fling.FlingUtils
import co.v2.views.grid.ExploreGridLayoutManager
import co.v2.views.grid.GridSpanLookup
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding3.view.clicks

class ExploreV4View(
    context: Context,
    attributeSet: AttributeSet
) : CoordinatorLayout(context, attributeSet), ExploreV4Contract.View, ErrorHandler {

    private val disposables = CompositeDisposable()

    /**
     * The presenter shares the view's disposables. Its lambdas read feedFactory and feedAdapter
     * only when invoked, which lets the presenter be built before feedAdapter exists and before
     * feedFactory is assigned.
     */
    private val presenter: ExploreV4Presenter = ExploreV4Presenter(
        disposables,
        { feedFactory },
        { feedAdapter.notifyHeaderChanged() }
    )

    private val communitiesAdapter by t.h0.a.a { CommunitiesAdapter() }
    /**
     * Header binding and creation are both delegated to the presenter.
     */
    private val feedAdapter = HeaderFeedAdapter<ExploreCardFeed>(
        headerLayoutId = R.layout.feat_explore_v4_feed_header,
        binder = { header, feed -> presenter.bindFeedHeader(header, feed) },
        creator = { header -> presenter.createFeedHeader(header) }
    )
    /**
     * ConcatAdapter order puts the feed header before all community items.
     */
    private val compositeAdapter by sakusen.util.unsafeLazy { androidx.recyclerview.widget.ConcatAdapter(feedAdapter, communitiesAdapter) }
    /**
     * Must be assigned before the presenter first invokes its factory lambda, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var feedFactory: FeedFactory
    private val renderModeSubject: PublishSubject<ExploreCardsRenderMode> = PublishSubject.create()

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RecyclerView>(R.id.recycler).run {
            // The span lookup works on the combined adapter, so positions count the header first.
            layoutManager = ExploreGridLayoutManager(
                context,
                12,
                GridSpanLookup(compositeAdapter)
            )
            adapter = compositeAdapter
            // With no item animator, changes are applied without animation.
            itemAnimator = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, not dispose, keeps the container usable, so subscriptions added after
        // re-attaching are not disposed at once.
        disposables.clear()
    }

    override fun getViewUriRequests(): Observable<ViewUri> {
        // Emits URIs from both sources in arrival order.
        return Observable.merge(
            presenter.viewUriRequests,
            communitiesAdapter.postUriRequests
        )
    }

    override fun getOpenPostRequests(): Observable<OpenPostRequest> {
        return presenter.openPostRequests
    }

    override fun scrollToTop() {
        findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
        // Also slides the search header fully back into view.
        findViewById<ConstraintLayout>(R.id.search_header).animate().translationY(0f)
    }

    override fun getOpenSearchResults(): Observable<Unit> {
        return findViewById<TextView>(R.id.explore_search).clicks()
    }

    override fun setFeed(feed: ExploreCardFeed?) {
        feedAdapter.bindFeed(feed)
    }

    override val myAdapter: androidx.paging.PagedListAdapter<ExploreItem, *>
        get() = communitiesAdapter

    override fun getFollowCommunityToggleRequests(): Observable<Community> {
        return communitiesAdapter.followCommunityToggleRequests
    }

    override fun setRefreshing(refreshing: Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = refreshing
    }

    override fun getRefreshRequests(): Observable<Unit> {
        return findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).refreshes()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        attach(ViewAttachSource.create())
        findViewById<ConstraintLayout>(R.id.search_header).run {
            // The search header's top padding equals the status bar inset, and its other paddings
            // are kept.
            setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
        }
        return super.onApplyWindowInsets(insets)
    }

    override var renderMode: ExploreCardsRenderMode
        get() = communitiesAdapter.renderMode
        set(value) {
            // Setting the same mode again skips the header rebind and relayout.
            if (value != communitiesAdapter.renderMode) {
                communitiesAdapter.renderMode = value
                feedAdapter.notifyHeaderChanged()
                // The !! relies on onFinishInflate having set the layout manager.
                findViewById<RecyclerView>(R.id.recycler).layoutManager!!.requestLayout()
            }
        }

    override fun getSetRenderModeRequests(): PublishSubject<ExploreCardsRenderMode> {
        return renderModeSubject
    }

    override fun setError(e: Throwable?) {
        if (e != null) {
            showError(e, false)
        } else {
            clearError(null)
        }
    }

    override fun setWidgets(widgets: List<WidgetSpecV4>) {
        presenter.setWidgets(widgets)
    }

    // Slides the search header fully in or out, depending on the fling direction.
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        FlingUtils.trackVelocity(velocityY)
        val header = findViewById<ConstraintLayout>(R.id.search_header)
        // A negative velocity ends fully shown at 0; any other velocity hides the header by its
        // own height. For example, a 120px header at -40 flung with positive velocity travels -80
        // to -120.
        val endTransY = if (velocityY < 0) {
            0f
        } else {
            -header.height.toFloat()
        }
        val distance = endTransY - header.translationY
        val duration = FlingUtils.flingDuration(velocityY, distance)
        header.animate().setDuration(duration).translationY(endTransY)
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical touch scrolls are accepted, so only those reach onNestedPreScroll.
        return axes == SCROLL_AXIS_VERTICAL && type == ViewCompat.TYPE_TOUCH
    }

    // Moves the search header along with the scroll, keeping it between hidden and fully shown.
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // consumed is not written here, so the list still scrolls by the whole dy while the header
        // moves.
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        val header = findViewById<ConstraintLayout>(R.id.search_header)
        with(header) {
            // Any running fling animation is cancelled so it does not fight the drag.
            animate().cancel()
            // For example, with height 120 and translation -100, dy 30 gives -130, clamped to
            // -120, and dy -50 gives -50.
            translationY = (translationY - dy).coerceIn(-height.toFloat(), 0f)
        }
    }
}
