package co.v2.feat.explore

import androidx.paging.PagedList
import co.v2.model.ExploreFeedItem
import io.reactivex.Observable

/** The paged explore grid. */
interface ExploreContract {
    val myAdapter: ExploreAdapter
    fun showInitialLoadError(e: Throwable?)
    fun showInitialLoadErrorWithRetry(cause: Throwable, retry: Boolean)
    fun showEmptyState()
    /** Nothing to undo unless the view shows an empty state of its own. */
    fun hideEmptyState() {}
    fun showRefreshing()
    /** Nothing to undo unless the view shows an error state of its own. */
    fun hideErrorState() {}
    fun showEmptyMessage()
    fun hideRefreshing()
    /** Retry requests raised by the adapter (its plain rows raise none). */
    fun getPagingRetryRequests(): Observable<Unit> = myAdapter.pagingRetryRequests()
    fun scrollToTop()
    /** Hands the new page list to the adapter (null clears it). */
    fun setPagedList(pagedList: PagedList<ExploreFeedItem>?) {
        myAdapter.submitList(pagedList)
    }
    fun showPageError(cause: Throwable)
    /** Nothing to hide unless the view shows an initial loader of its own. */
    fun hideInitialLoading() {}
}
