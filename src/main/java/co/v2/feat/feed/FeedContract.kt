/*
 * Defines what a feed presenter needs from a paged feed view. The view offers streams of user
 * actions and playback events for the presenter to subscribe to, and the presenter calls back into
 * it as the initial load, later pages, refreshes and post changes progress. It also sets per-feed
 * display state on the view. Page data goes in through setPagedList, which hands it to the feed
 * part of the composite adapter.
 */
package co.v2.feat.feed

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.FeedPost
import co.v2.feat.feed.item.FeedItemChange
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.model.tests.ByteABTests
import co.v2.playback.source.PlaybackSource
import co.v2.ui.adapter.CompositeFeedAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The feed screen's contract: what a feed presenter reads from and drives on a feed view. */
interface FeedContract {

    /** A paged feed view. */
    interface Paginable {
        var feedKind: FeedKind?
        var renderMode: RenderMode
        /**
         * A stream of requested modes, kept apart from the renderMode property that holds the
         * current one.
         */
        val setRenderModeRequests: Observable<RenderMode>

        fun getMyAdapter(): CompositeFeedAdapter<FeedPost, RecyclerView.ViewHolder, ConcatAdapter>
        fun getCancelUploadRequests(): Observable<Post>
        fun getForceUploadRequests(): Observable<Post>
        fun getGridItemSelectedEvents(): Observable<FeedPost>
        fun getIndexOfFocusedItem(): Int
        fun getLowQualitySourceClicks(): Observable<PlaybackSource>
        /**
         * These getters return PublishSubject, not Observable, so holders can also push events in
         * with onNext. A PublishSubject replays nothing, so an event sent before anyone subscribes
         * is lost.
         */
        fun getNavigateToExploreRequests(): PublishSubject<Unit>
        fun getPagingRetryRequests(): PublishSubject<Unit>
        fun getPostActions(): Observable<FeedEvent>
        fun getPostCommentsViewEvents(): PublishSubject<FeedPost>
        fun getPostDefocusEvents(): PublishSubject<DefocusEvent>
        fun getPostFocusEvents(): PublishSubject<FeedPost>
        fun getPostImpressionEvents(): Observable<FeedPost>
        fun getPostLoopEvents(): Observable<FeedPost>
        fun getPreferredGridScrollOffset(): Int
        fun getRefreshRequests(): Observable<Unit>
        fun getToggleAccountFollowedRequests(): Observable<Account>
        fun getTogglePostLikeRequests(): Observable<FeedPost>
        fun getViewProfileRequests(): Observable<Account>
        fun getViewSoundRequests(): Observable<Post>
        fun getViewUriRequests(): Observable<ViewUri>

        fun restoreViewFocus(id: String, position: Int)
        fun onInitialLoadStarted()
        fun onInitialLoadFinished(error: Throwable?)
        fun onInitialLoadError(cause: Throwable, canRetry: Boolean)
        fun onPageLoaded()
        fun onPageLoadError(cause: Throwable)
        fun onLastPageLoaded()
        fun onEmpty()
        fun onRefreshComplete()
        fun onPostChanged(post: FeedPost, change: FeedItemChange?)
        fun onCommentsSheetOffset(offset: Float)
        fun onCommentsSheetProgress(progress: Float)
        /**
         * This is a suspend function, so it can only be called from a coroutine, and it resumes
         * when the implementation lets it.
         */
        suspend fun awaitIdle()
        fun scrollToTop()
        fun setActiveUser(user: Account)
        fun setHasTimelineFooter(value: Boolean)
        fun setSupportsCustomLikeIcons(enabled: Boolean)
        fun setTests(tests: ByteABTests?)
        fun setZenMode(enabled: Boolean)

        /** Hands the page list to the feed adapter, which diffs it against the shown one. */
        fun setPagedList(value: PagedList<FeedPost>?) {
            // At runtime only the PagedListAdapter class is checked, not its type arguments, so a
            // feedAdapter of another class throws ClassCastException here. submitList diffs the
            // new list against the shown one, and a null list clears the items.
            @Suppress("UNCHECKED_CAST")
            (getMyAdapter().feedAdapter as PagedListAdapter<FeedPost, *>).submitList(value)
        }
    }
}
