/*
 * Converts the post's index within the feed adapter into a position in the recycler's combined
 * adapter, then runs the scroll and a wait for the feed's next data change in one coroutine scope,
 * returning once one of them completes.
 */
package co.v2.feat.feed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import co.v2.res.R
import co.v2.util.coroutines.awaitDataChange
import co.v2.util.coroutines.scrollToPosition
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

/**
 * Scrolls to a post's position while waiting for the feed's data to change;
 * whichever finishes first cancels the other.
 */
internal class ScrollToPostCoroutine(private val owner: ScrollToPostWithId, private val index: Int) {
    suspend fun invokeSuspend() {
        coroutineScope {
            val scrollJob = async {
                // Adds the item counts of the adapters ahead of the feed adapter; with earlier
                // adapters of 1 and 2 items, index 5 becomes position 8.
                val position = (owner.feedView.getMyAdapter().delegate as ConcatAdapter).adapters
                    .takeWhile { it !== owner.feedView.feedAdapter }.sumOf { it.itemCount } + index
                val recycler = owner.feedView.findViewById<RecyclerView>(R.id.recycler)
                recycler.scrollToPosition(position, scope = owner.feedView)
            }
            val dataJob = async {
                owner.feedView.feedAdapter.awaitDataChange()
            }
            select<Unit> {
                scrollJob.onAwait {
                    dataJob.cancel()
                }
                dataJob.onAwait {
                    scrollJob.cancel()
                }
            }
        }
    }
}
