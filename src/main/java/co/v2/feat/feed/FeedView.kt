/*
 * A vertical feed screen built on a CoordinatorLayout whose RecyclerView shows posts through one
 * ConcatAdapter: header adapters, the feed adapter, a timeline footer, extra footers, then
 * paging-error and paging-active footers. After scrolling or data changes settle, it takes the
 * item under the recycler's center as the focused post, lets only that item play, and emits focus
 * events and timed defocus events. A presenter drives it through the FeedContract.Paginable
 * setters and callbacks and reads the user action streams it exposes from the adapter and its own
 * subjects. It also runs a comments bottom sheet, switches between list and 3-column grid layouts,
 * and saves and restores the open sheet and render mode. onFinishInflate must inject dependencies
 * and wire the recycler before onAttachedToWindow registers observers and starts focus tracking;
 * onDetachedFromWindow undoes that work.
 */
package co.v2.feat.feed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.talrolor.FeedViewInjector
import co.talrolor.ViewSource
import co.v2.db.FeedPost
import co.v2.db.isSameItem
import co.v2.feat.camera.format.VideoFormats
import co.v2.feat.commenttabs.CommentTabsView
import co.v2.feat.feed.decoration.GridSpacingDecoration
import co.v2.feat.feed.error.ErrorPositioner
import co.v2.feat.feed.item.FeedItemChange
import co.v2.feat.feed.item.FeedItemPlayback
import co.v2.feat.feed.item.VideoUiConfig
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.model.tests.ByteABTests
import co.v2.modules.PrefetchHelper
import co.v2.modules.device.YearClassCalculator
import co.v2.modules.settings.FeedControls
import co.v2.playback.ExoPlayerManager
import co.v2.playback.source.PlaybackSource
import co.v2.resources.R
import co.v2.ui.BottomBarManager
import co.v2.ui.ErrorHandler
import co.v2.ui.SystemUiStyle
import co.v2.ui.adapter.CompositeFeedAdapter
import co.v2.ui.adapter.EmptyStateAdapter
import co.v2.ui.applySystemUiStyle
import co.v2.ui.hideLoading
import co.v2.ui.refreshes
import co.v2.ui.showEmptyState
import co.v2.ui.showError
import co.v2.ui.showLoading
import co.v2.util.LifecycleObserverBuilder
import co.v2.util.adapterDataObserver
import co.v2.util.coroutines.CoroutineScopeHolder
import co.v2.util.coroutines.awaitScrollIdle
import co.v2.util.coroutines.awaitScrollStart
import co.v2.util.coroutines.smoothScrollToTop
import co.v2.util.coroutines.viewScope
import co.v2.util.dpToPx
import co.v2.util.requireActivity
import co.v2.util.setupWindow
import co.v2.util.statusBarHeight
import co.v2.util.time.Elapsed
import co.v2.util.time.Millis
import co.v2.views.rootInsets
import co.v2.views.windowInsets
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import navigation.OnBackPressedListener
import toolkit.inject.Components
import toolkit.lazy.fastLazy
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber

/**
 * Open so that subclasses can change the header and footer adapters, the first divider position,
 * the top inset, how scrolling to the top works, inset consumption, and the hook for focused-index
 * changes.
 */
open class FeedView(
    context: Context,
    attributeSet: AttributeSet
) : CoordinatorLayout(context, attributeSet),
    FeedContract.Paginable,
    OnBackPressedListener,
    ErrorHandler,
    CoroutineScopeHolder,
    CommentTabsView.TranslationListener {

    /**
     * Holds the id of the last post that trackDefocus started measuring, so refocusing the same
     * post (for example, after another scroll-idle pass with the same center item) does not start
     * a second measurement.
     */
    private var lastTrackedPostId: String? = null

    /**
     * The injected fields are filled by the injector call in onFinishInflate; because they are
     * lateinit, reading one before inflation finishes throws.
     */
    @Inject
    lateinit var bottomBarManager: BottomBarManager

    @Inject
    lateinit var prefetchHelper: PrefetchHelper

    @Inject
    lateinit var playerManager: ExoPlayerManager

    @Inject
    lateinit var audioFocusManager: AudioFocusManager

    @Inject
    lateinit var yearClassCalculator: YearClassCalculator

    @Inject
    lateinit var feedControlsSetting: com.f2prateek.rx.preferences2.Preference<FeedControls>

    private val defaultWindowBackground: ColorDrawable by fastLazy { ColorDrawable() }

    /**
     * This is disposed in onDetachedFromWindow; a disposed CompositeDisposable disposes anything
     * added to it later right away, so it does not come back after a reattach.
     */
    protected val subs = CompositeDisposable()

    /**
     * Shared with FeedAdapter and the comments sheet; setters such as setZenMode, setTests,
     * feedKind and onApplyWindowInsets change it in place.
     */
    open val feedItemOptions = FeedItemOptions()

    /**
     * Set by onLastPageLoaded and cleared by onPageLoaded; onPageLoadError reads it to decide
     * whether the paging-active footer should show.
     */
    private var lastPageLoaded = false
    /**
     * The config last applied by setupVideoUiConfig. An equal config is skipped, and it is reset
     * to null while a header is visible so the next post applies its config again.
     */
    private var currentVideoUiConfig: VideoUiConfig? = null
    /**
     * Always stored, but copied into feedItemOptions and the scroll helper only while the feed is
     * empty.
     */
    private var tests: ByteABTests? = null
    private var hasTimelineFooter = false
    protected var bottomBar: View? = null
    private var refreshPending = false
    /**
     * The post whose comments sheet was last opened. Closing the sheet clears it, and it is saved
     * in instance state so the sheet can reopen after recreation.
     */
    private var tabsPost: FeedPost? = null

    /**
     * The status bar height read once at construction; it becomes the top spacer height for videos
     * that are not full bleed.
     */
    private val topSpaceHeight = statusBarHeight()

    /**
     * Footer shown after a page fails to load; its retry click feeds pagingRetryRequests.
     * onPageLoadError finds its holder by using the layout id as the item id.
     */
    private val pagingErrorAdapter = EmptyStateAdapter(
        stateId = R.layout.feat_feed_paging_error,
        onRetryClicked = { pagingRetryRequests.onNext(Unit) }
    )

    /**
     * Footer shown while more pages may load; it is protected so subclasses can toggle it too.
     */
    protected val pagingActiveAdapter = EmptyStateAdapter(
        stateId = R.layout.feat_feed_paging_active
    )

    /**
     * End-of-timeline footer; its button emits on navigateToExploreRequests.
     */
    private val timelineFooterAdapter = EmptyStateAdapter(
        stateId = R.layout.feat_feed_timeline_finished,
        onRetryClicked = { navigateToExploreRequests.onNext(Unit) }
    )

    /**
     * Built lazily from feedItemOptions; a comment tap on an item opens the sheet with animation.
     */
    val feedAdapter: FeedAdapter by fastLazy {
        FeedAdapter(feedItemOptions) { openComments(it) }
    }

    /**
     * The composite adapter is built on the first getMyAdapter call, so the open headerAdapters
     * and getFooterAdapters are not called while FeedView's constructor runs, before a subclass
     * has set up its own fields. Both are read only once, here.
     */
    private val myAdapterHolder = fastLazy { createMyAdapter(feedAdapter) }

    /**
     * Index of the focused post inside the feed adapter; it is NO_POSITION (-1) before the first
     * focus and after a null or empty list arrives.
     */
    private var focusedIndex = RecyclerView.NO_POSITION

    /**
     * Pauses and resumes audio focus with the lifecycle. The fixed id matters because Android
     * saves and restores view state only for views that have an id.
     */
    init {
        LifecycleObserverBuilder().apply {
            setOnResumeHandler {
                audioFocusManager.resume()
            }
            setOnPauseHandler {
                audioFocusManager.pause()
            }
            observeView(this@FeedView)
        }
        id = R.id.feed_view
    }

    /**
     * The sheet is created on first use. commentsBottomSheetMaybe checks isInitialized, so back
     * handling, closing and state saving never create a sheet just to ask whether it is open.
     */
    private val commentsBottomSheetLazy = fastLazy { CommentTabsView(context) }
    private val commentsBottomSheetRef = commentsBottomSheetLazy
    private val commentsBottomSheet: CommentTabsView
        get() = commentsBottomSheetLazy.value

    private val commentsBottomSheetMaybe: CommentTabsView?
        get() {
            return if (commentsBottomSheetRef.isInitialized()) commentsBottomSheetRef.value else null
        }

    /**
     * The lambda decides per adapter position whether the wrapped divider applies: only from
     * getFirstDividerPosition() on. For example, with a first position of 2, positions 0 and 1 get
     * no divider.
     */
    private val feedItemDecoration = FeedItemDecoration(
        DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
    ) { position -> position >= getFirstDividerPosition() }

    /**
     * Spacing for the grid mode, matching the spanCount of 3 that the renderMode setter sets.
     */
    private val gridItemDecoration = FeedItemDecoration(
        GridSpacingDecoration(context, spanCount = 3)
    ) { position -> position >= getFirstDividerPosition() }

    /**
     * One GridLayoutManager serves both modes, and a span count of 1 lays items out as a list.
     * Because it extends LinearLayoutManager, the casts to LinearLayoutManager elsewhere hold.
     */
    private val gridLayout: GridLayoutManager by fastLazy { GridLayoutManager(context, 1) }

    /**
     * Attached in list and item modes and detached with attach(null) in grid mode.
     */
    private val assistedScrollHelper by fastLazy {
        AssistedScrollHelper(this)
    }

    val errorPositioner by fastLazy {
        ErrorPositioner(this)
    }

    /**
     * Any change to the composite adapter rechecks the window background and schedules a focus
     * update. Repeated schedules collapse into one through scheduleScrollSettle.
     */
    private val backgroundObserver = adapterDataObserver { checkWindowBackground() }
    private val feedDataObserver = adapterDataObserver { scheduleScrollSettle() }
    private val settleObserver = adapterDataObserver { scheduleScrollSettle() }

    /**
     * Parent job for restore coroutines. cancelChildren stops a pending restore but keeps the
     * parent usable for the next one.
     */
    private val restoreViewFocusJob: Job by fastLazy { Job() }

    /**
     * These PublishSubjects are handed to the presenter through getters; events sent before anyone
     * subscribes are lost.
     */
    private val postCommentsViewEvents: PublishSubject<FeedPost> = PublishSubject.create()
    private val postFocusEvents: PublishSubject<FeedPost> = PublishSubject.create()
    private val postDefocusEvents: PublishSubject<DefocusEvent> = PublishSubject.create()
    private val navigateToExploreRequests: PublishSubject<Unit> = PublishSubject.create()
    private val pagingRetryRequests: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Posted with a delay by scheduleScrollSettle and removed on refresh completion and on detach.
     */
    private val settleRunnable = Runnable { updateFocusedItem() }

    /**
     * Picks the focused post and drives playback: it finds the item under the recycler's center,
     * updates focusedIndex, lets only that child play, emits a focus event, starts defocus
     * tracking, and applies the item's video UI config. It is called from the settle runnable,
     * scroll idle or settling, attach, and tryFocusPost.
     */
    private fun updateFocusedItem() {
        try {
            val activity = requireActivity()
            // Does nothing once the activity is finishing or destroyed or the view is detached.
            // requireActivity throws IllegalStateException when no activity exists, and only edit
            // mode swallows that.
            if (activity.isFinishing || activity.isDestroyed || !isAttachedToWindow) {
                return
            }
        } catch (e: IllegalStateException) {
            // Layout preview doesn't have an activity
            if (!isInEditMode) {
                throw e
            }
            Timber.e(e, "No activity for view? Should just be in layout preview...")
        }

        val recycler = findViewById<RecyclerView>(R.id.recycler)

        // Grid items don't play, so there is nothing to focus
        if (feedAdapter.renderMode == RenderMode.Grid) {
            return
        }

        // The view under the recycler's center point; it is null when that point hits a gap, a
        // header, a footer or a non-playback view.
        val centerChild = findCenterFeedItem()

        if (centerChild != null) {
            val centerVh = recycler.getChildViewHolder(centerChild as View) as? FeedViewHolder
            if (centerVh != null) {
                // Prefers the index the feed adapter reports for the holder and falls back to its
                // binding position. The delta is 0 on the first focus (old -1); moving from 3 to 5
                // reports a delta of 2.
                val newIndex = feedAdapter.itemFor(centerVh)?.index ?: centerVh.bindingAdapterPosition
                val oldIndex = focusedIndex
                if (newIndex != oldIndex) {
                    onFocusedIndexChanged(newIndex, if (oldIndex < 0) 0 else newIndex - oldIndex)
                    focusedIndex = newIndex
                }
            }
        }

        var focusedPlayback: FeedItemPlayback? = null
        // Every playback child except the center one is told not to play, so at most one item
        // plays at a time.
        for (i in 0 until recycler.childCount) {
            val child = recycler[i]
            val isFeedItem = child == centerChild
            val postView = child as? FeedItemPlayback
            if (isFeedItem) {
                focusedPlayback = postView
            }
            postView?.setPlayWhenReady(isFeedItem)
        }

        val focused = focusedPlayback
        if (focused != null) {
            // The focus event goes out first, then defocus timing runs in the view's scope; a
            // center item with no current post emits neither.
            focused.currentPost?.let { post ->
                postFocusEvents.onNext(post)
                viewScope.launch {
                    trackDefocus(focused, post)
                }
            }

            val config = focused.videoUiConfig
            if (config != null) {
                setupVideoUiConfig(config)
            }

            audioFocusManager.onItemFocused()
        }

        // New data can be bound before a video is able to render, so try again before the next draw
        val childCount = recycler.childCount
        val itemCount = feedAdapter.itemCount

        // A retry is queued only when nothing got focus while children and items both exist, so an
        // empty list does not loop through pre-draw callbacks.
        if (focused == null && childCount > 0 && itemCount > 0) {
            recycler.doOnPreDraw {
                updateFocusedItem()
            }
        }
    }

    /**
     * Returns the sheet's timing only if the sheet was ever created and its timing belongs to this
     * post; otherwise it returns null.
     */
    private fun getCommentsTiming(post: FeedPost): Millis? {
        return commentsBottomSheetMaybe?.detailsTiming
            ?.takeIf { it.postId == post.post.id }
            ?.let { Millis(it.durationMillis) }
    }

    /**
     * Maps a flat position in the composite adapter to a position inside feedAdapter through the
     * bound holder. It returns -1 when no holder is bound at flatIndex, for example at NO_POSITION
     * or off screen.
     */
    private fun getAdapterPositionFor(
        layout: LinearLayoutManager,
        flatIndex: Int
    ): Int {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val vh = recycler.findViewHolderForAdapterPosition(flatIndex)
        if (vh != null) {
            return getMyAdapter().findRelativeAdapterPositionIn(feedAdapter, vh, flatIndex)
        }

        return -1
    }

    /**
     * The hit test uses the recycler's own center point, so the result depends on the recycler's
     * size and not on this view's size.
     */
    private fun findCenterFeedItem(): FeedItemPlayback? {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        return recycler.findChildViewUnder(
            recycler.width / 2f,
            recycler.height / 2f
        ) as? FeedItemPlayback
    }

    /**
     * Checks the feed positions between the first and last visible items for the id. It is false
     * when the feed is empty, when either end cannot be mapped, or when the mapped range is
     * inverted.
     */
    private fun isPostInVisibleRange(id: String): Boolean {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = recycler.layoutManager as LinearLayoutManager
        val feedAdapter = feedAdapter
        if (feedAdapter.itemCount == 0) {
            return false
        }

        // Need to find adapter position for onscreen limits
        val firstVisiblePosition = getAdapterPositionFor(
            layoutManager,
            layoutManager.findFirstVisibleItemPosition()
        )
        val lastVisiblePosition = getAdapterPositionFor(
            layoutManager,
            layoutManager.findLastVisibleItemPosition()
        )
        var anyVisible = false
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0 && firstVisiblePosition <= lastVisiblePosition) {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                if (feedAdapter.postAt(i).id == id) {
                    anyVisible = true
                    break
                }
            }
        }
        return anyVisible
    }

    /**
     * Subclasses can override this to change how scrollToTop scrolls; this version smooth-scrolls
     * the recycler and passes the app bar along.
     */
    protected open suspend fun performScrollToTop() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.smoothScrollToTop(findViewById<AppBarLayout>(R.id.appbar))
    }

    /**
     * Inflates the two comment layouts off the main thread and discards the results. It runs only
     * from onAttachedToWindow, once per process, 800 ms after attach.
     */
    @SuppressLint("InflateParams")
    private fun preloadCommentLayouts() {
        val inflater = AsyncLayoutInflater(context)
        inflater.inflate(R.layout.feat_comment_tabs, null) { _, _, _ -> }
        inflater.inflate(R.layout.feat_comments, null) { _, _, _ -> }
    }

    /**
     * Waits for layout, then compares the video height with the room above the bottom bar. For
     * example, if the default ratio were 9 wide by 16 high and the width were 1080, videoHeight =
     * 1080*16/9 = 1920. With a height of 2200, a bar of 150 and an inset of 80, the available
     * height is 1970, so the protection stays hidden. Multiplying before dividing avoids integer
     * truncation.
     */
    private fun updateBottomBarProtection(bottomBar: View) {
        doOnLayout { view ->
            try {
                val offset = view.requireActivity().windowInsets()?.systemWindowInsetTop ?: 0
                val availableHeight = measuredHeight - bottomBar.height - offset
                val aspectRatio = VideoFormats.defaultAspectRatio()
                val videoHeight = measuredWidth * aspectRatio.height / aspectRatio.width
                val needsProtection = videoHeight >= availableHeight
                findViewById<ImageView>(R.id.bottom_bar_protection).visibility =
                    if (needsProtection) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.bottom_bar_protection).updateLayoutParams {
                    // The protection image is twice as tall as the bar, whether or not it is
                    // visible.
                    height = bottomBar.height * 2
                }
            } catch (e: IllegalStateException) {
                // Layout preview doesn't have an activity
                if (!view.isInEditMode) {
                    throw e
                }
                Timber.e(e, "No activity for view? Should just be in layout preview...")
            }
        }
    }

    private fun openComments(post: FeedPost) {
        showComments(post, true)
    }

    /**
     * The sheet takes 70% of the recycler height minus the top inset, but at least 480dp. For
     * example, with a height of 2000, an inset of 80 and 480dp = 1260px: sheetHeight =
     * max(1400-80, 1260) = 1320 and sheetTop = 2000-1320+80 = 760. When the recycler is shorter
     * than 480dp, sheetTop is just the inset.
     */
    private fun showComments(post: FeedPost, animate: Boolean) {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val height = recycler.height
        val minSheetHeight = dpToPx(480)
        val sheetHeight = (height * 7 / 10 - systemTopInset).coerceAtLeast(minSheetHeight.toInt())
        val topInset = systemTopInset
        val sheetTop = (if (height < minSheetHeight) 0 else height - sheetHeight) + systemTopInset
        // The view event is emitted before the sheet opens, on every call including silent
        // reopens.
        postCommentsViewEvents.onNext(post)
        commentsBottomSheet.show(
            feedItemOptions,
            feedKind,
            post,
            ViewSource.Feed(feedKind, post),
            sheetTop,
            topInset,
            animate
        )
        tabsPost = post
    }

    /**
     * Debounces focus updates: each call cancels the pending run. For example, three adapter
     * changes within 500 ms lead to one updateFocusedItem.
     */
    private fun scheduleScrollSettle() {
        removeCallbacks(settleRunnable)
        postDelayed(settleRunnable, 500)
    }

    /**
     * Sent on back press and on detach instead of a real post, built on Post.Key.empty.
     */
    private fun emitEmptyFocus() {
        postFocusEvents.onNext(
            FeedPost(Post.Key.empty, 0, null, null)
        )
    }

    /**
     * Does nothing if the sheet was never created or is already closed; tabsPost is cleared only
     * when a sheet was actually closed.
     */
    private fun closeCommentTabs() {
        val tabs = commentsBottomSheetMaybe
        if (tabs != null) {
            if (!tabs.isOpen()) {
                return
            }
            tabs.close()
            tabsPost = null
        }
    }

    /**
     * Child order sets the flat positions: headers, feed, timeline footer, extra footers, paging
     * error, paging active. Because view types are not isolated, view type ints must not collide
     * between children. SHARED_STABLE_IDS makes ConcatAdapter require every child to have stable
     * ids, and those ids must be unique across children.
     */
    private fun createMyAdapter(adapter: FeedAdapter): CompositeFeedAdapter<FeedPost, RecyclerView.ViewHolder, ConcatAdapter> {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        val adapters = headerAdapters + listOf(adapter) + timelineFooterAdapter +
            getFooterAdapters() + listOf(pagingErrorAdapter, pagingActiveAdapter)
        return CompositeFeedAdapter(ConcatAdapter(config, adapters), adapter)
    }

    /**
     * Used only for saved state. It prefers the first fully visible item. If none exists (for
     * example, one tall item), it takes the first partly visible item and moves on to the next one
     * when the first starts above the top edge. For example, flat 4 with top -300 and a bound
     * holder at 5 gives 5.
     */
    private val currentlyViewedPostId: String?
        get() {
            val recycler = findViewById<RecyclerView>(R.id.recycler)
            val layoutManager = recycler.layoutManager as LinearLayoutManager
            var position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) {
                position = layoutManager.findFirstVisibleItemPosition()
                val first = recycler.findViewHolderForAdapterPosition(position)
                val next = recycler.findViewHolderForAdapterPosition(position + 1)
                val top = first?.itemView?.top ?: -1
                // Prefer the next item when the first one is partly scrolled off the top
                if (top < 0 && next != null) {
                    position += 1
                }
            }
            val adapterPosition = getAdapterPositionFor(layoutManager, position)
            if (adapterPosition == -1) {
                return null
            }
            return feedAdapter.postAt(adapterPosition).id
        }

    private fun setWindowBackgroundRendered(rendered: Boolean) {
    }

    /**
     * While any header item is still visible (for example, 2 header items and a first visible
     * position of 1), it forces immersive style with no top space and forgets the current config.
     * Otherwise it applies a new config once: bottom bar style, status-bar spacer unless the
     * config is full bleed, and the matching system UI style.
     */
    private fun setupVideoUiConfig(config: VideoUiConfig) {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val headerCount = headerAdapters.sumOf { it.itemCount }
        if (headerCount != 0 && first < headerCount) {
            applySystemUiStyle(SystemUiStyle.immersive())
            findViewById<Space>(R.id.top_space).updateLayoutParams {
                height = 0
            }
            currentVideoUiConfig = null
            return
        }

        if (config == currentVideoUiConfig) {
            return
        }
        currentVideoUiConfig = config
        bottomBarManager.setStyle(config.bottomBarStyle)
        findViewById<Space>(R.id.top_space).updateLayoutParams {
            height = if (!config.fullBleed) topSpaceHeight else 0
        }
        applySystemUiStyle(if (config.fullBleed) SystemUiStyle.immersive() else SystemUiStyle.standard())
    }

    /**
     * The background counts as showing when the recycler is empty, when its first child starts
     * below the top, or when its last child ends above this view's height, with translationY
     * included. For example, a first child top of 40 with no translation gives true.
     */
    private fun checkWindowBackground() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val childCount = recycler.childCount
        val translationY = recycler.translationY
        val showsBackground = childCount == 0 ||
            recycler[0].top + translationY > 0 ||
            translationY + recycler[childCount - 1].bottom < measuredHeight
        setWindowBackgroundRendered(showsBackground)
    }

    /**
     * Passes the current bottom bar, possibly null, to every visible playback item, skipping
     * positions without a view.
     */
    private fun notifyBottomBar(layoutManager: LinearLayoutManager, bottomBar: View?) {
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) {
            return
        }
        val last = layoutManager.findLastVisibleItemPosition()
        for (i in first..last) {
            val view = layoutManager.findViewByPosition(i) ?: continue
            (view as? FeedItemPlayback)?.onBottomBarChanged(bottomBar)
        }
    }

    /**
     * The bar belongs to the activity's layout, not to this view, so it is looked up through the
     * activity; edit mode has none.
     */
    private fun findBottomBar(): View? {
        return if (!isInEditMode) {
            requireActivity().findViewById(R.id.bottom_bar)
        } else {
            null
        }
    }

    /**
     * Cancels any earlier restore and hides the recycler until restoreFocusedPost makes it visible
     * again.
     */
    override fun restoreViewFocus(id: String, position: Int) {
        restoreViewFocusJob.cancelChildren()

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.visibility = View.INVISIBLE

        if (!isInEditMode) {
            viewScope.launch(restoreViewFocusJob) {
                restoreFocusedPost(id, position)
            }
        }
    }

    override fun onInitialLoadFinished(error: Throwable?) {
        Timber.d("Initial load")
        hideLoading(error)
        // The paging-active footer shows only if the first load succeeded.
        pagingActiveAdapter.visible = error == null
    }

    /**
     * Top system inset from the root insets, or 0 before insets are available.
     */
    protected open val systemTopInset: Int
        get() = rootInsets()?.systemWindowInsetTop ?: 0


    /**
     * The sheet always receives the change. Among the on-screen items, only the first one showing
     * the same post is updated, and the loop stops there.
     */
    override fun onPostChanged(post: FeedPost, change: FeedItemChange?) {
        val tabs = commentsBottomSheetMaybe
        if (tabs != null) {
            tabs.onPostChanged(post, change)
        }
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            if (child is FeedItemPlayback) {
                val currentPost = child.currentPost
                if (currentPost != null && isSameItem(post, currentPost)) {
                    child.updatePost(post, change)
                    return
                }
            }
        }
    }

    /**
     * Hook for subclasses; updateFocusedItem calls it before it stores the new focusedIndex.
     */
    protected open fun onFocusedIndexChanged(index: Int, delta: Int) {}

    override fun onInitialLoadError(cause: Throwable, canRetry: Boolean) {
        Timber.w(cause, "Initial load error")
        showError(cause, canRetry)
    }

    /**
     * position goes straight to scrollToPosition, so it is a position in the composite adapter. It
     * jumps only when the post is not already on screen, then shows the recycler.
     */
    private suspend fun restoreFocusedPost(id: String, position: Int) {
        coroutineScope {
            val recycler = findViewById<RecyclerView>(R.id.recycler)
            if (!isPostInVisibleRange(id)) {
                recycler.scrollToPosition(position)
            }
            recycler.visibility = View.VISIBLE
        }
    }

    override fun onInitialLoadStarted() {
        showLoading()
    }

    override fun onLastPageLoaded() {
        Timber.i("onLastPageLoaded")
        pagingActiveAdapter.visible = false
        lastPageLoaded = true
    }

    /**
     * A loaded page cancels any pending focus restore. A settle is scheduled only when the
     * composite adapter, headers and footers included, has items.
     */
    override fun onPageLoaded() {
        pagingActiveAdapter.visible = false
        lastPageLoaded = false
        restoreViewFocusJob.cancelChildren()

        if (getMyAdapter().itemCount > 0) {
            scheduleScrollSettle()
        }
    }

    /**
     * Runs once per post id and only for items that support playback. It waits for scrolling to
     * stop, then for the first frame, then for a view. If either of those never comes (null), it
     * reports a zero duration; otherwise it reports the wall-clock time from the view until the
     * next scroll start.
     */
    suspend fun trackDefocus(
        focusedPlayback: FeedItemPlayback,
        post: FeedPost
    ) {
        if (post.post.id == lastTrackedPostId) {
            return
        }

        lastTrackedPostId = post.post.id

        if (!focusedPlayback.supportsPlayback) return

        val recycler = findViewById<RecyclerView>(R.id.recycler)

        // Wait for idle
        awaitIdle()

        val timeToFirstFrame: Millis? = coroutineScope { focusedPlayback.awaitFirstFrame() }
        if (timeToFirstFrame == null) {
            // DefocusEvent takes the post, the on-screen duration, the comments timing and the
            // time to first frame, in that order; here no first-frame time exists.
            postDefocusEvents.onNext(
                DefocusEvent(post, Millis(0), getCommentsTiming(post), null)
            )
            return
        }

        val viewed = coroutineScope { focusedPlayback.awaitViewed() }
        if (viewed == null) {
            postDefocusEvents.onNext(
                DefocusEvent(post, Millis(0), getCommentsTiming(post), timeToFirstFrame)
            )
            return
        }

        // Measure how long the post stays on screen until the feed scrolls away
        val startAt = System.currentTimeMillis()
        recycler.awaitScrollStart()
        val duration = System.currentTimeMillis() - startAt
        postDefocusEvents.onNext(
            DefocusEvent(
                post,
                Elapsed(duration).millis,
                getCommentsTiming(post),
                timeToFirstFrame
            )
        )
    }

    override suspend fun awaitIdle() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.awaitScrollIdle(false)
    }

    /**
     * Every animation marks the window background as rendered before it starts.
     */
    override fun animate(): ViewPropertyAnimator {
        setWindowBackgroundRendered(true)
        return super.animate()
    }

    override fun onEmpty() {
        showEmptyState()
    }

    /**
     * Passes on only the part of the sheet offset that reaches past the gap between the center
     * item's bottom and this view's bottom. For example, an offset of 500 with bottoms of 2000 and
     * 1800 gives 300; an offset of 150 gives -50, clamped to 0.
     */
    override fun onCommentsSheetOffset(offset: Float) {
        val centerItem = findCenterFeedItem()
        if (centerItem != null) {
            val bottom = bottom
            centerItem.onCommentsSheetOffset(
                (offset - (bottom - (centerItem as View).bottom)).coerceAtLeast(0f)
            )
        }
    }

    override fun getCancelUploadRequests(): Observable<Post> {
        return feedAdapter.cancelUploadRequests
    }

    /**
     * When true, onApplyWindowInsets consumes the system window insets instead of passing them to
     * children.
     */
    protected open fun getConsumeInsets(): Boolean {
        return true
    }

    protected open fun getFirstDividerPosition(): Int {
        return firstSnappablePosition
    }

    protected open val firstSnappablePosition: Int
        get() = 0


    /**
     * Placed between the timeline footer and the paging footers; read once, when the composite
     * adapter is built.
     */
    open fun getFooterAdapters(): List<RecyclerView.Adapter<*>> = emptyList()

    override fun getForceUploadRequests(): Observable<Post> {
        return feedAdapter.forceUploadRequests
    }

    override fun getGridItemSelectedEvents(): Observable<FeedPost> {
        return feedAdapter.gridItemSelectedEvents
    }

    open fun getHasTimelineFooter(): Boolean {
        return hasTimelineFooter
    }

    /**
     * Read once for the composite adapter and again on every setupVideoUiConfig call to count the
     * header items.
     */
    open val headerAdapters: List<RecyclerView.Adapter<*>> get() = emptyList()

    /**
     * Returns NO_POSITION until a post has been focused.
     */
    override fun getIndexOfFocusedItem(): Int {
        return focusedIndex
    }

    override fun getLowQualitySourceClicks(): Observable<PlaybackSource> {
        return feedAdapter.lowQualitySourceClicks
    }

    override fun getMyAdapter(): CompositeFeedAdapter<FeedPost, RecyclerView.ViewHolder, ConcatAdapter> {
        return myAdapterHolder.value
    }

    override fun getNavigateToExploreRequests(): PublishSubject<Unit> {
        return navigateToExploreRequests
    }

    override fun getPagingRetryRequests(): PublishSubject<Unit> {
        return pagingRetryRequests
    }

    override fun getPostActions(): Observable<FeedEvent> {
        return feedAdapter.postActions
    }

    override fun getPostCommentsViewEvents(): PublishSubject<FeedPost> {
        return postCommentsViewEvents
    }

    override fun getPostDefocusEvents(): PublishSubject<DefocusEvent> {
        return postDefocusEvents
    }

    override fun getPostFocusEvents(): PublishSubject<FeedPost> {
        return postFocusEvents
    }

    override fun getPostImpressionEvents(): Observable<FeedPost> {
        return feedAdapter.postImpressionEvents
    }

    override fun getPostLoopEvents(): Observable<FeedPost> {
        return feedAdapter.postLoopEvents
    }

    override fun getPreferredGridScrollOffset(): Int {
        return feedItemOptions.gridScrollOffset
    }

    /**
     * An A/B flag forces an offset of 0; otherwise the default from CoroutineScopeHolder applies.
     */
    override fun getPreferredListScrollOffset(): Int {
        return if (feedItemOptions.tests?.disableListScrollOffset == true) {
            0
        } else {
            super<CoroutineScopeHolder>.getPreferredListScrollOffset()
        }
    }

    /**
     * Empty when the layout has no swipe refresh view; each pull sets refreshPending.
     */
    override fun getRefreshRequests(): Observable<Unit> {
        val swipeRefresh = findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)
        return swipeRefresh?.refreshes()?.doOnNext { refreshPending = true } ?: Observable.empty()
    }

    /**
     * This view never asks for a render mode change itself.
     */
    override val setRenderModeRequests: Observable<RenderMode>
        get() = Observable.empty()


    open fun getTests(): ByteABTests? {
        return tests
    }

    override fun getToggleAccountFollowedRequests(): Observable<Account> {
        return feedAdapter.toggleAccountFollowedRequests
    }

    override fun getTogglePostLikeRequests(): Observable<FeedPost> {
        return feedAdapter.togglePostLikeRequests
    }

    override fun getViewProfileRequests(): Observable<Account> {
        return feedAdapter.viewProfileRequests
    }

    override fun getViewSoundRequests(): Observable<Post> {
        return feedAdapter.viewSoundRequests
    }

    override fun getViewUriRequests(): Observable<ViewUri> {
        return feedAdapter.viewUriRequests
    }

    override fun onCommentsSheetProgress(progress: Float) {
        findCenterFeedItem()?.onCommentsSheetProgress(progress)
    }

    /**
     * Cancels any pending settle so a focus update does not run against the refreshed list, and
     * stops the spinner.
     */
    override fun onRefreshComplete() {
        removeCallbacks(settleRunnable)
        refreshPending = true
        findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)?.isRefreshing = false
    }

    /**
     * An open sheet takes the back press; otherwise focus is cleared and the default back handling
     * goes ahead.
     */
    override fun onBackPressed(): OnBackPressedListener.BackPressResult {
        val tabs = commentsBottomSheetMaybe
        if (tabs != null && tabs.isOpen()) {
            closeCommentTabs()
            return OnBackPressedListener.BackPressResult.HANDLED
        }
        emitEmptyFocus()
        return OnBackPressedListener.BackPressResult.ALLOW_DEFAULT
    }

    override fun scrollToTop() {
        viewScope.launch {
            performScrollToTop()
        }
    }

    /** Reopens the comment sheet of the post it was showing. */
    fun showCommentTabsFor() {
        // Reopens without animation and does nothing when no sheet post is stored.
        tabsPost?.let { showComments(it, false) }
    }

    fun onBottomBarLayoutChanged(layoutManager: LinearLayoutManager, bottomBar: View?) =
        notifyBottomBar(layoutManager, bottomBar)

    /** Recomputes the focused item once scrolling has settled. */
    fun onScrollIdle() = updateFocusedItem()

    /** Scrolls until the post [postId] (near [position]) is on screen and focused. */
    suspend fun scrollToPostWithId(postId: String, position: Int) = coroutineScope {
        // The scroll work is delegated to ScrollToPostWithId within a child coroutine scope, so
        // the call returns after that work completes.
        ScrollToPostWithId(this@FeedView, postId, position).invoke(this)
    }

    /** Focuses the post [postId] if it is on screen; false when it is not. */
    fun tryFocusPost(postId: String): Boolean {
        // Focus is recomputed from the center item, so the post being visible does not guarantee
        // it becomes the focused one.
        if (!isPostInVisibleRange(postId)) return false
        updateFocusedItem()
        return true
    }

    /**
     * The shadow overlay is twice the top inset tall (for example, an inset of 80 gives 160), and
     * that height is copied into the options for items to use.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets =
        findViewById<ImageView>(R.id.shadow_overlay).let { view ->
            view.minimumHeight = insets.systemWindowInsetTop * 2
            feedItemOptions.shadowHeight = findViewById<ImageView>(R.id.shadow_overlay).minimumHeight
            if (!getConsumeInsets()) super.onApplyWindowInsets(
                insets
            ) else
                insets.consumeSystemWindowInsets()
        }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Applies the system UI style and window setup first, then registers the three adapter
        // observers; onDetachedFromWindow unregisters the same three.
        applySystemUiStyle(feedSystemUiStyle())

        try {
            requireActivity().setupWindow()
        } catch (e: IllegalStateException) {
            // Layout preview doesn't have an activity
            if (!isInEditMode) {
                throw e
            }
            Timber.e(e, "No activity for view? Should just be in layout preview...")
        }

        bottomBar = findBottomBar()
        checkWindowBackground()

        getMyAdapter().registerAdapterDataObserver(settleObserver)
        getMyAdapter().registerAdapterDataObserver(feedDataObserver)
        getMyAdapter().registerAdapterDataObserver(backgroundObserver)

        // Layout preview doesn't have an activity
        if (!isInEditMode) {
            // The companion flag allows the preload only once per process, across all FeedView
            // instances.
            if (!commentsPreloaded && yearClassCalculator.yearClass >= 2015) {
                commentsPreloaded = true
                // Only fast devices preload the comment layouts
                postDelayed({ preloadCommentLayouts() }, 800)
            }

            audioFocusManager.attach()

            val recycler = findViewById<RecyclerView>(R.id.recycler)
            // Focus is attempted twice: before the next draw, and again once scrolling is idle.
            recycler.doOnPreDraw {
                updateFocusedItem()
            }
            viewScope.launch(EmptyCoroutineContext) {
                awaitIdle()
                updateFocusedItem()
            }
        }
    }

    /**
     * Clears focus, stops pending settles, disposes subscriptions, releases all players and audio
     * focus, and cancels any pending restore.
     */
    public override fun onDetachedFromWindow() {
        bottomBar = null
        getMyAdapter().unregisterAdapterDataObserver(settleObserver)
        getMyAdapter().unregisterAdapterDataObserver(feedDataObserver)
        getMyAdapter().unregisterAdapterDataObserver(backgroundObserver)
        emitEmptyFocus()
        removeCallbacks(settleRunnable)
        super.onDetachedFromWindow()
        subs.dispose()
        playerManager.releaseAll()

        setWindowBackgroundRendered(true)
        audioFocusManager.detach()

        restoreViewFocusJob.cancelChildren()
    }

    /**
     * Injection runs first, then the recycler is wired with the single-span grid layout, the
     * composite adapter, the item animator, the divider, the error positioner and the scroll
     * listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        try {
            (Components.of(requireActivity()) as FeedViewInjector).inject(this)
        } catch (e: IllegalStateException) {
            // Layout preview doesn't have an activity
            if (!isInEditMode) {
                throw e
            }
            Timber.e(e, "No activity for view? Should just be in layout preview...")
        }

        val layoutManager = gridLayout

        bottomBar = findBottomBar()

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = layoutManager
        recycler.adapter = getMyAdapter()
        recycler.setHasFixedSize(true)
        // After add and move animations finish, visible items get the bottom bar again. Returning
        // true from canReuseUpdatedViewHolder makes change animations reuse the same holder
        // instead of a copy.
        recycler.itemAnimator =
            object : DefaultItemAnimator() {
                override fun onAddFinished(holder: RecyclerView.ViewHolder?) {
                    super.onAddFinished(holder)
                    notifyBottomBar(layoutManager, bottomBar)
                }

                override fun onMoveFinished(item: RecyclerView.ViewHolder) {
                    super.onMoveFinished(item)
                    notifyBottomBar(layoutManager, bottomBar)
                }

                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }
            }
        recycler.addItemDecoration(feedItemDecoration)
        errorPositioner.attach(recycler)

        recycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // Dragging closes the comments sheet; idle or settling states recompute focus
                    // right away.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        closeCommentTabs()
                    } else {
                        updateFocusedItem()
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    checkWindowBackground()
                    notifyBottomBar(layoutManager, bottomBar)
                }
            }
        )

        // requireActivity is used as a probe here: the scroll helper is attached only when an
        // activity exists.
        try {
            recycler.requireActivity()
            assistedScrollHelper.attach(recycler)
        } catch (e: IllegalStateException) {
            // Layout preview doesn't have an activity
            if (!recycler.isInEditMode) {
                throw e
            }
            Timber.e(e, "No activity for view? Should just be in layout preview...")
        }

        val bar = bottomBar
        if (bar != null) {
            updateBottomBarProtection(bar)
        }
    }

    /**
     * Expects the Bundle written by onSaveInstanceState; any other Parcelable fails the cast.
     * After layout, the sheet reopens silently only if the saved post is still bound to an
     * on-screen item. The render mode goes back through its setter.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable<Parcelable>("super"))
        val post = bundle.getParcelable<Parcelable>("tabsPost") as? FeedPost
        tabsPost = post
        if (bundle.getBoolean("tabsShown", false) && post != null) {
            doOnLayout {
                val recycler = findViewById<RecyclerView>(R.id.recycler)
                val postView = recycler.children.firstOrNull {
                    it is FeedItemPlayback && it.currentPost == post
                }
                if (postView != null) {
                    showComments(post, false)
                }
            }
        }
        bundle.getParcelable<RenderMode>("renderMode")?.let { renderMode = it }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "super" to super.onSaveInstanceState(),
            "tabsPost" to tabsPost,
            "tabsShown" to commentsBottomSheetMaybe?.isOpen(),
            "viewingPostId" to currentlyViewedPostId,
            "renderMode" to renderMode,
            "viewingOffset" to feedAdapter.currentList?.let { list ->
                val recycler = findViewById<RecyclerView>(R.id.recycler)
                // viewingOffset is the paged list's position offset plus the first fully visible
                // flat position.
                list.positionOffset + (recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            }
        )
    }

    override fun setActiveUser(user: Account) {
        feedAdapter.setActiveUser(user)
        commentsBottomSheetMaybe?.setActiveUser(user)
    }

    /**
     * richContent only ever turns on: a Json kind sets it, and later kinds never clear it.
     */
    override var feedKind: FeedKind? = null
        set(kind) {
        field = kind
        feedItemOptions.richContent = feedItemOptions.richContent || kind is FeedKind.Json
    }

    override fun setHasTimelineFooter(value: Boolean) {
        hasTimelineFooter = value
        timelineFooterAdapter.visible = value
    }

    /**
     * The error footer is hidden only when the new list has loaded more items than the current one
     * (for example, 60 against 40). Then the interface default applies the list, a null or empty
     * list resets focus, and prefetching starts from the first fully visible position, or 0.
     */
    override fun setPagedList(value: PagedList<FeedPost>?) {
        // A page loaded after an error: hide the error and restore the footer
        if (pagingErrorAdapter.visible && value != null) {
            val current = feedAdapter.currentList
            if (current != null && value.loadedCount > current.loadedCount) {
                pagingErrorAdapter.visible = false
                timelineFooterAdapter.visible = getHasTimelineFooter()
            }
        }

        super<FeedContract.Paginable>.setPagedList(value)

        if (value == null || value.isEmpty()) {
            focusedIndex = RecyclerView.NO_POSITION
        }

        if (value != null) {
            val recycler = findViewById<RecyclerView>(R.id.recycler)
            val firstVisible = (recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            prefetchHelper.prefetch(value, if (firstVisible != -1) firstVisible else 0)
        }
    }

    override var renderMode: RenderMode
        get() = feedAdapter.renderMode
        set(mode) {
        // Item and List share one setup: 1 span, dividers, and the scroll helper. Grid uses 3
        // spans and grid spacing and detaches the helper. Any other mode only updates the adapter.
        if (feedAdapter.renderMode == mode) return

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        if (mode is RenderMode.Item || mode == RenderMode.List) {
            gridLayout.spanCount = 1
            recycler.removeItemDecoration(gridItemDecoration)
            // Adds the divider back only when removing the grid spacing left the recycler with no
            // decorations.
            if (recycler.itemDecorationCount == 0) {
                recycler.addItemDecoration(feedItemDecoration)
            }
            assistedScrollHelper.attach(recycler)
        } else if (mode == RenderMode.Grid) {
            gridLayout.spanCount = 3
            recycler.removeItemDecoration(feedItemDecoration)
            recycler.addItemDecoration(gridItemDecoration)
            assistedScrollHelper.attach(null)
        }

        feedAdapter.renderMode = mode
    }

    override fun setSupportsCustomLikeIcons(enabled: Boolean) {
        feedItemOptions.supportsCustomLikeIcons = enabled
    }

    /**
     * Options and the scroll helper receive the tests only while the feed is empty; later calls
     * just store them for getTests.
     */
    override fun setTests(tests: ByteABTests?) {
        this.tests = tests

        if (feedAdapter.itemCount == 0) {
            feedItemOptions.tests = tests
            assistedScrollHelper.setTests(tests)
        }
    }

    /**
     * Rebinds every feed item so the new zen mode shows on the items already on screen.
     */
    override fun setZenMode(enabled: Boolean) {
        feedItemOptions.zenMode = enabled
        if (feedAdapter.itemCount > 0) {
            feedAdapter.notifyItemRangeChanged(
                0,
                feedAdapter.itemCount
            )
        }
    }

    /**
     * When the error footer is already visible, its bound holder switches from the loader to the
     * prompt. The footers then end in the same state every time: error shown, paging active
     * hidden, and timeline footer hidden.
     */
    override fun onPageLoadError(cause: Throwable) {
        Timber.w(cause, "Failed to load a page")
        if (pagingErrorAdapter.visible) {
            val footerHolder = findViewById<RecyclerView>(R.id.recycler)
                .findViewHolderForItemId(R.layout.feat_feed_paging_error.toLong())
            if (footerHolder is LayoutContainer) {
                footerHolder.containerView!!.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
                footerHolder.containerView!!.findViewById<TextView>(R.id.prompt).visibility = View.VISIBLE
                pagingActiveAdapter.visible = !lastPageLoaded
            }
        }
        pagingErrorAdapter.visible = true
        pagingActiveAdapter.visible = false
        timelineFooterAdapter.visible = false
    }

    companion object {
        /**
         * Shared by every FeedView in the process and never reset.
         */
        private var commentsPreloaded = false
    }
}
