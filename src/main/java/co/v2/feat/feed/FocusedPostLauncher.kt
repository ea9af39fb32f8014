/*
 * Reveals the feed list at a chosen post once the target view has laid out. It scrolls to the
 * post, fades the recycler in from transparent over 120 ms, and forces it fully visible
 * afterwards.
 */
package co.v2.feat.feed

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import co.v2.r3.R
import co.v2.util.coroutines.awaitEnd
import co.v2.util.coroutines.awaitLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import timber.log.Timber

class FocusedPostLauncher(private val target: View, private val view: FeedView, private val postId: String, private val position: Int) {
	suspend fun invoke(scope: CoroutineScope) {
		// Returns without doing anything if layout does not finish within 750 ms.
		withTimeoutOrNull<Unit>(750L) { target.awaitLayout() } ?: return
		try {
			try {
				view.scrollToPostWithId(postId, position)
				val rv = view.findViewById<RecyclerView>(R.id.recycler)
				rv.alpha = 0f
				rv.visibility = View.VISIBLE
				view.onScrollIdle()
				val anim: ViewPropertyAnimator = rv.animate().apply {
					setDuration(120L)
					alpha(1f)
				}
				anim.awaitEnd()
			} finally {
				// The list must end up visible even if the reveal was interrupted
				val rv = view.findViewById<RecyclerView>(R.id.recycler)
				rv.alpha = 1f
				rv.visibility = View.VISIBLE
			}
		} catch (e: Throwable) {
			// Cancellation is rethrown silently, and any other error is logged as a warning before
			// being rethrown.
			if (e !is CancellationException) Timber.w(e, "Error in view scope")
			throw e
		}
	}
}
