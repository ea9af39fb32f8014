/*
 * Declares the view of explore (v4). It owns the paged ExploreItem adapter, and the FeedFactory
 * and card render mode are settable properties. It emits uri, post, search, follow, refresh and
 * render-mode requests, and is given the featured feed, the widgets, the refresh state and errors.
 */
package co.v2.feat.explorev4

import androidx.paging.PagedListAdapter
import co.v2.feat.community.FeedFactory
import co.v2.feat.community.OpenPostRequest
import co.v2.feat.explore.ExploreCardsRenderMode
import co.v2.feat.feed.ViewUri
import co.v2.model.community.Community
import co.v2.model.explore.ExploreCardFeed
import co.v2.model.explore.ExploreItem
import co.v2.model.explore.WidgetSpecV4
import io.reactivex.Observable

/** Explore (v4): widgets, a featured feed header and a paged grid of communities. */
interface ExploreV4Contract {
    interface View {
        var feedFactory: FeedFactory
        /**
         * The star projection lets any holder type back the adapter, for example
         * CommunitiesAdapter.
         */
        val myAdapter: PagedListAdapter<ExploreItem, *>
        var renderMode: ExploreCardsRenderMode
        fun getViewUriRequests(): Observable<ViewUri>
        fun getOpenPostRequests(): Observable<OpenPostRequest>
        fun scrollToTop()
        fun getOpenSearchResults(): Observable<Unit>
        fun setFeed(feed: ExploreCardFeed?)
        fun getFollowCommunityToggleRequests(): Observable<Community>
        fun setRefreshing(refreshing: Boolean)
        fun getRefreshRequests(): Observable<Unit>
        fun getSetRenderModeRequests(): Observable<ExploreCardsRenderMode>
        fun setError(e: Throwable?)
        fun setWidgets(widgets: List<WidgetSpecV4>)
    }
}
