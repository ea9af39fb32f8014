package co.v2.playback

import android.content.Context
import co.v2.model.Post
import com.google.android.exoplayer2.SimpleExoPlayer

/** Keeps the app's players: releases them when asked or when memory runs low. */
interface ExoPlayerManager {
    fun releaseAll()

    fun onLowMemory()
}

/** Lowers the volume of the playing video while something else talks (and restores it). */
interface AudioDuckManager {
    fun duck()

    fun unduck()
}

/** A view whose playback follows whether it holds the playback focus of its list. */
interface PlaybackFocusable {
    var hasPlaybackFocus: Boolean
}

/** Injects the playback dependencies into a [PlaybackView]. */
interface PlaybackInjector {
    fun inject(view: PlaybackView)
}

/** One player lent to a [PlaybackView] by the [VideoSubscriber]. */
interface VideoPlayer {
    val exoPlayer: SimpleExoPlayer

    fun isPaused(): Boolean

    fun setPaused(paused: Boolean)
}

/** The video sources of one post; [postId] is the post they belong to. */
interface PlaybackSourceSet {
    val postId: String

    /** One playable source of a post's video (for example its low-quality rendition). */
    interface PlaybackSource
}

/**
 * Feeds one [PlaybackView] with a player for the post or local timeline it shows, and reports the
 * player's state to the listeners.
 */
interface VideoSubscriber {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** Loads [post]; with [reload] the source is built again (for example after a quality change). */
    fun load(post: Post, reload: Boolean = false)

    fun setTimeline(timeline: V2Timeline)

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun isActive(): Boolean

    fun attach()

    fun detach()

    fun release()

    /** Player events; every callback is optional. */
    interface Listener {
        fun onPlayerReady(player: VideoPlayer) {}

        fun onPlayerReleased() {}

        fun onVideoSelected(video: PlaybackSourceSet) {}

        fun onVideoStarted() {}

        fun onDurationChanged(durationUs: Long) {}

        fun onLoadingStateChanged(loading: Boolean, throwable: Throwable?) {}

        fun onAspectRatioChanged(widthAspectRatio: Float) {}
    }
}

object PlaybackUserAgent {
    /** The HTTP user agent of the app's video requests: "<app label>/<version> (Linux;Android …) ExoPlayerLib/…". */
    fun userAgent(context: Context): String =
        com.google.android.exoplayer2.util.Util.getUserAgent(context, context.applicationInfo.loadLabel(context.packageManager).toString())
}
