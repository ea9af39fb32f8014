package co.v2.feat.feed

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.FeedPost
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Watches feed data changes until the requested post shows up, then resumes the waiting coroutine.
 * Stops observing when the waiting coroutine is cancelled.
 */
internal class FeedDataObserver(
    private val continuation: CancellableContinuation<Int>,
    private val feedAdapter: PagedListAdapter<FeedPost, *>,
    private val owner: ScrollToPostWithId
) : RecyclerView.AdapterDataObserver() {
    init {
        // Unregisters when the waiter is cancelled, so no more callbacks reach this observer.
        continuation.invokeOnCancellation {
            feedAdapter.unregisterAdapterDataObserver(this)
        }
    }

    /**
     * Looks for the target post among the given positions. When it is found, stops observing,
     * resumes the waiting coroutine with its index and returns true.
     */
    private fun findPostIndex(list: PagedList<FeedPost>, start: Int, count: Int): Boolean {
        val range = start until start + count
        for (i in range) {
            // Positions past the list's current size are not checked.
            if (i >= list.size) {
                return false
            }
            // Null entries never match, and posts are compared only by id.
            if (list[i]?.post?.id == owner.postId) {
                // Unregisters before resuming, so a later callback cannot resume the continuation
                // a second time, which would throw.
                feedAdapter.unregisterAdapterDataObserver(this)
                continuation.resume(i)
                return true
            }
        }
        return false
    }

    override fun onChanged() {
        val list = feedAdapter.currentList ?: return
        // A full change rescans every position from 0.
        findPostIndex(list, 0, feedAdapter.itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val list = feedAdapter.currentList ?: return
        // If the post is not in this range, paging continues. An empty list stops the search here.
        if (!findPostIndex(list, positionStart, itemCount) && list.isNotEmpty()) {
            // Reading the last item makes the paged list load further
            list[list.lastIndex]
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val list = feedAdapter.currentList ?: return
        if (!findPostIndex(list, positionStart, itemCount) && list.isNotEmpty()) {
            // Reading the last item makes the paged list load further
            list[list.lastIndex]
        }
    }
}
