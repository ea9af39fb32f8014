/*
 * Shows paged feed items in a ViewPager2 as one fragment per item. submitData hands pages to an
 * AsyncPagingDataDiffer, which diffs them on Dispatchers.Default and reports changes to this
 * adapter on the main thread. Video items become page fragments that get their id and source as
 * arguments, and placeholders become an empty fragment.
 */
package app.feed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.video_feed.page.VideoFeedEmptyFragment
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.Dispatchers

class FeedAdapter(parent: Fragment) : FragmentStateAdapter(parent) {
    private val differ = AsyncPagingDataDiffer(
        diffCallback = FeedItemDiffCallback(),
        updateCallback = AdapterListUpdateCallback(this),
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default,
    )

    override fun getItemCount(): Int = differ.itemCount

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<FeedItem>) = differ.submitData(lifecycle, pagingData)

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)
    /**
     * peek reads an item without triggering a page load, and equal VideoItems hash alike, so an
     * item keeps the same id across reloads.
     */
    override fun getItemId(position: Int): Long = differ.peek(position).hashCode().toLong()
    override fun containsItem(itemId: Long): Boolean = (0 until differ.itemCount).any { differ.peek(it).hashCode().toLong() == itemId}

    override fun createFragment(position: Int): Fragment {
        return when (val item = differ.getItem(position)) {
            is FeedItem.VideoItem -> VideoFeedPageFragment().apply {
                arguments = bundleOf(
                    "video_id" to item.videoId,
                    "source" to item.source
                )
            }
            is FeedItem.PlaceholderItem -> VideoFeedEmptyFragment()
            else -> throw Exception("No item at the position $position")
        }
    }
}
