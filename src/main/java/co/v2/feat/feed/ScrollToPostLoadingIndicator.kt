/*
 * Shows the parent's loading indicator only after 500 ms, so a quick search shows none.
 */
package co.v2.feat.feed

import co.v2.ui.showLoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollToPostLoadingIndicator(private val parent: ScrollToPostWithId) {
	suspend fun invoke(scope: CoroutineScope) {
		delay(500L)
		parent.view.showLoadingIndicator()
	}
}
