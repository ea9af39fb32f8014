/*
 * The view side of the activity screen: streams the presenter subscribes to for user intents, and
 * commands it calls to show loading, errors, the filter and the list.
 */
package co.v2.feat.activity

import co.v2.feat.feed.ViewUri
import co.v2.model.Post
import co.v2.model.auth.Account
import io.reactivex.Observable

/** The activity (notifications) screen's contract. */
interface ActivityContract {
    interface ActivityContractView {
        /**
         * The adapter is exposed so the presenter can push rows through setItems.
         */
        val myAdapter: ActivityAdapter
        val refreshRequests: Observable<Unit>
        val toggleFollowRequests: Observable<Account>
        val viewAccountRequests: Observable<Account>
        val viewPostRequests: Observable<Post>
        val viewUriRequests: Observable<ViewUri>
        val filterChangeRequests: Observable<Unit>

        fun setFilter(activityFilter: ActivityFilter)
        fun showIdle()
        fun showRefreshing()
        fun hideRefreshing()
        fun showMessage()
        fun showPageError(cause: Throwable)
        /**
         * Unlike the other error methods, this cause may be null, and implementations must handle
         * that.
         */
        fun showInitialLoadError(error: Throwable?)
        fun showLoadError(cause: Throwable, retryable: Boolean)
        fun scrollToTop()
    }
}
