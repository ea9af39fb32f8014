package co.v2.feat.feed

import android.view.View
import co.v2.res.R
import co.v2.util.coroutines.idle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Waits up to 750 ms for the view, then hands the recycler to the feed's positioner.
 * Failures other than cancellation are logged before being rethrown.
 */
internal class ViewScopeCoroutine(private val view: View, private val feedView: FeedView) {
    suspend fun invokeSuspend() {
        // If the view is not idle within 750 ms, this returns silently and nothing is positioned.
        withTimeoutOrNull(750L) { view.idle() } ?: return
        try {
            feedView.errorPositioner.positionAtErrorStart(feedView.findViewById(R.id.recycler))
        } catch (e: Throwable) {
            // Cancellation is normal coroutine shutdown, so it is rethrown without being logged.
            if (e !is CancellationException) Timber.w(e, "Error in view scope")
            throw e
        }
    }
}
