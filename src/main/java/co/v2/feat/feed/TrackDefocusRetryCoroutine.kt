package co.v2.feat.feed

import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.item.FeedItemPlayback
import co.v2.util.coroutines.awaitDownwardFocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class TrackDefocusRetryCoroutine(
    private val view: RecyclerView,
    private val item: FeedItemPlayback
) {
    /**
     * Races the list's focus wait against waiting for playback.
     * Whichever finishes first cancels the other; returns null when the focus wait wins.
     */
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        val focus = scope.async { view.awaitDownwardFocus() }
        val playback = scope.async { item.playbackView.awaitPlaying() }

        // Unit means playback started first and null means focus won; when both are done, the
        // first clause is chosen.
        return select<Unit?> {
            focus.onAwait { playback.cancel(); null }
            playback.onAwait { result -> focus.cancel(); result }
        }
    }
}
