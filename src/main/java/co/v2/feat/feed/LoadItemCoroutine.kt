package co.v2.feat.feed

import co.v2.db.FeedPost
import co.v2.feat.feed.item.FeedItemPlayback
import kotlin.jvm.internal.Ref

/**
 * Passes the captured feed item and post to the feed view's suspending handler.
 */
internal class LoadItemCoroutine(
    private val post: FeedPost,
    private val feedView: FeedView,
    private val item: Ref.ObjectRef<FeedItemPlayback?>,
) {
    suspend fun invokeSuspend() {
        // Reads the shared reference when this runs, not when constructed, so it sees later
        // assignments; the element may be null.
        feedView.trackDefocus(item.element ?: return, post)
    }
}
