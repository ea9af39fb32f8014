/*
 * Scrolls the feed to a post by id while its data may still be paging in. It first waits for the
 * adapter to go quiet and starts a delayed loading indicator. It then repeatedly scrolls near the
 * expected position and searches the current list for the post, suspending until a list change
 * brings the post in if it is missing. Once the post takes focus, the indicator is cancelled and
 * hidden.
 */
package co.v2.feat.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.r3.R
import co.v2.ui.hideLoadingIndicator
import co.v2.util.coroutines.awaitScrollTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

internal class ScrollToPostWithId(val view: FeedView, val postId: String, private val position: Int) {
	val feedView: FeedView get() = view
	suspend fun invoke(scope: CoroutineScope) {
		// Give the adapter up to four chances to settle before scrolling
		for (attempt in 0 until 4) {
			// A null result means 200 ms passed with no data change, so the adapter counts as
			// settled.
			val noChanges = withTimeoutOrNull(200L) { ScrollToPostNoChanges(this@ScrollToPostWithId).invoke(this) } == null
			if (noChanges) break
		}
		// Runs alongside the search, and is cancelled once focus succeeds.
		val loadingIndicator = scope.async { ScrollToPostLoadingIndicator(this@ScrollToPostWithId).invoke(this) }
		val rv = view.findViewById<RecyclerView>(R.id.recycler)
		val scroller = rv.layoutManager as LinearLayoutManager
		val isFullyScrolled = scroller.canScrollVertically()
		rv.stopScroll()
		while (true) {
			view.feedAdapter.awaitScrollTo(rv, position)
			val feedAdapter = view.feedAdapter
			val list = feedAdapter.currentList
			val found = list?.indexOfFirst { it?.post?.id == postId } ?: -1
			// Reading the last item makes the paged list load further
			if (list != null && found < 0 && list.isNotEmpty()) list[list.lastIndex]
			val index = if (found >= 0) found else suspendCancellableCoroutine<Int> { cont ->
				feedAdapter.addListChangeListener {
					val newIndex = feedAdapter.currentList?.indexOfFirst { it?.post?.id == postId } ?: -1
					// Only the first match resumes the continuation, and later list changes find
					// it inactive and do nothing.
					if (newIndex >= 0 && cont.isActive) cont.resume(newIndex)
				}
			}
			coroutineScope { scroller.scrollToPositionWithOffset(index, 0) }
			// If focusing fails, the loop scrolls and searches again.
			if (view.tryFocusPost(postId)) break
		}
		loadingIndicator.cancel()
		view.hideLoadingIndicator(null)
		view.onScrollIdle()
	}
}
