package co.v2.feat.beatsselector

import androidx.paging.PagedList
import co.v2.db.OrderedBeat
import io.reactivex.Observable

/** Picking a beat for a post from the paged beats list. */
interface BeatsSelectorContract {
    interface View {
        val myAdapter: BeatsAdapter
        val refreshRequests: Observable<Unit>
        /** Retry requests raised by the adapter (its plain rows raise none). */
        val pagingRetryRequests: Observable<Unit> get() = myAdapter.pagingRetryRequests()
        val selectedBeats: Observable<BeatSelection>
        fun stopRefreshing()
        /** Nothing to show unless the view has a retry state of its own. */
        fun showRetryState() {}
        fun hideRetryState() {}
        /** Nothing to show unless the view has an empty state of its own. */
        fun showNothing() {}
        fun showPageLoadError(cause: Throwable)
        /** Hands the new page list to the adapter (null clears it). */
        fun setPagedList(pagedList: PagedList<OrderedBeat>?) {
            myAdapter.submitList(pagedList)
        }
        fun hideEmptyMessage() {}
        fun showEmptyMessage()
        fun showInitialLoadErrorWithRetry(cause: Throwable, isThereAnyCachedData: Boolean)
        fun showInitialLoadError(e: Throwable?)
        fun hideLoadingState()
        fun setSelected(beatId: String?)
    }
}
