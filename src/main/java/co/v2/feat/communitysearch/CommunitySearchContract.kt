/*
 * Declares the community search view. It owns the results adapter and emits follow-toggle and open
 * requests as community streams. A presenter then tells it which loading, empty or error state to
 * show.
 */
package co.v2.feat.communitysearch

import co.v2.model.community.Community
import io.reactivex.Observable

/** Searching communities (channels). */
interface CommunitySearchContract {
    interface View {
        val myAdapter: CommunitySearchAdapter
        val followCommunityToggleRequests: Observable<Community>
        val openCommunityRequests: Observable<Community>
        fun showInitialError(e: Throwable?)
        fun showFooterError(cause: Throwable)
        fun showLoadError(cause: Throwable, canRetry: Boolean)
        fun showLoadingState()
        fun showEmptyState()
    }
}
