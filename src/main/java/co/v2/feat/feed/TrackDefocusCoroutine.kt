package co.v2.feat.feed

import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.item.FeedItemPlayback
import co.v2.util.coroutines.awaitDownwardFocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class TrackDefocusCoroutine(
    private val view: RecyclerView,
    private val item: FeedItemPlayback
) {
    /**
     * Races the list's focus wait against the playback call.
     * Whichever finishes first cancels the other; returns null when the focus wait wins.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Both tasks run as children of the given scope, so the losing one keeps running until it
        // is cancelled in its select clause.
        val focus = scope.async { view.awaitDownwardFocus() }
        val playback = scope.async { item.playbackView.getCurrentPosition() }

        // If both are already done, select takes the first clause, so the focus wait wins and null
        // is returned.
        return select<Any?> {
            focus.onAwait { playback.cancel(); null }
            playback.onAwait { result -> focus.cancel(); result }
        }
    }
}
