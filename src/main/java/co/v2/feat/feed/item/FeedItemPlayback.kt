package co.v2.feat.feed.item

import android.view.View
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedEvent
import co.v2.feat.feed.FeedItemOptions
import co.v2.model.auth.Account
import co.v2.playback.PlaybackView
import co.v2.playback.source.PlaybackSource
import co.v2.util.time.Millis
import io.reactivex.Observable

/** A feed item view that the feed binds, focuses and plays. */
interface FeedItemPlayback : FeedItemView {
    var options: FeedItemOptions
    var activeUser: Account?
    val activeUserChanges: Observable<Account>
    val currentPost: FeedPost?
    val supportsPlayback: Boolean
    val videoUiConfig: VideoUiConfig?
    val playbackView: PlaybackView
    val playbackEvents: Observable<Unit>
    val extraPostActions: Observable<FeedEvent>
    val lowQualitySourceClicks: Observable<out PlaybackSource>

    fun bind(post: FeedPost, change: FeedItemChange?)
    fun clear()
    fun onRecycle()
    fun onPreviewClick(source: View)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun setFocusFraction(fraction: Float) {}
    fun setVisibilityFraction(fraction: Float) {}

    /** Applies a change to the post already shown. */
    fun updatePost(post: FeedPost, change: FeedItemChange?) = bind(post, change)

    fun onBottomBarChanged(bottomBar: View?) {}
    fun onCommentsSheetOffset(offset: Float) {}
    fun onCommentsSheetProgress(progress: Float) {}

    /** Time until the first video frame rendered, or null if this item never renders one. */
    suspend fun awaitFirstFrame(): Millis? = null

    /** Completes once the post counts as viewed, or null if it never does. */
    suspend fun awaitViewed(): Unit? = null
}
