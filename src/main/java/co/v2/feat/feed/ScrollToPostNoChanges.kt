/*
 * Suspends until the feed adapter reports its next data change, then returns.
 */
package co.v2.feat.feed

import co.v2.util.coroutines.awaitDataChange
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPostNoChanges(private val parent: ScrollToPostWithId) {
	suspend fun invoke(scope: CoroutineScope) {
		parent.view.feedAdapter.awaitDataChange()
	}
}
