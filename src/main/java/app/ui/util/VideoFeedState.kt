/*
 * Sets up one ExoPlayer instance bound to a PlayerView for a video feed. It hides the controls,
 * applies the resize mode and builds a player with a short custom buffer. When useCache is true,
 * it routes data through a disk cache shared by every instance in the process. Media sources
 * should be built from the public dataSourceFactory, which is either plain network or
 * cache-backed. PlayerEventForwarder reads and changes awaitingFirstReady, playerView, player and
 * resizeMode to report the first frame and set the final resize mode.
 */
package app.ui.util

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

class VideoFeedState(
    context: Context,
    val playerView: PlayerView,
    useCache: Boolean = true,
    val resizeMode: ResizeMode = ResizeMode.FIXED_AUTO
) {
    /**
     * Kept in the companion so all instances reuse one SimpleCache on the same directory;
     * SimpleCache permits only one instance per folder at a time.
     */
    companion object {
        // One instance shared by multiple players
        private var sharedCache: SimpleCache? = null
    }
    /**
     * Receives the events that PlayerEventForwarder translates from the player.
     */
    interface PlayerCallbacks {
        fun onLoadingChanged(isLoading: Boolean)
        fun onBufferingChanged(isBuffering: Boolean)
        fun onPlayStateChanged(playWhenReady: Boolean)
        fun onFirstFrame()
        fun onPlayerError(error: ExoPlaybackException)
        fun onPlaying()
        fun onPaused()
    }
    interface Listener {
        fun onEnded(ended: Boolean)
    }
    // Enum for resize modes
    enum class ResizeMode(val value: Int) {
        FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT),                // no cropping, keep aspect ratio
        FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL),              // fill parent, ignore aspect ratio
        FIXED_WIDTH(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH),    // fixed width, adjust height
        FIXED_HEIGHT(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT),  // fixed height, adjust width
        /**
         * FIXED_AUTO starts as FILL; PlayerEventForwarder swaps it for fixed width or height on
         * the first ready state.
         */
        FIXED_AUTO(AspectRatioFrameLayout.RESIZE_MODE_FILL) // default: determined after first frame display
    }
    val handler = Handler()
    /**
     * Must be true for PlayerEventForwarder's first-ready handling to run; that handling sets it
     * back to false.
     */
    var awaitingFirstReady = false
    /**
     * Starts as a plain network factory and is replaced by the cache-backed one in init when
     * useCache is true.
     */
    var dataSourceFactory: DataSource.Factory
    var player: SimpleExoPlayer
    var trackSelectorFactory: ExoTrackSelection.Factory? = null

    init {
        // ----------------------------
        // 1. Create player with custom LoadControl
        // ----------------------------
        // Set PlayerView properties
        playerView.useController = false // hide default controls
        playerView.resizeMode = resizeMode.value // resize behavior
        // set upstream data source to stream from
        val userAgent0 = Util.getUserAgent(context, context.appName)
        val bandwidthMeter0 = DefaultBandwidthMeter()

        dataSourceFactory = DefaultDataSourceFactory(context, userAgent0, bandwidthMeter0)

        val renderersFactory = DefaultRenderersFactory(context) // handles video/audio decoding

        val trackSelector = DefaultTrackSelector()

        // The allocator handed to the load control: trimOnReset is true and each allocation is
        // 2,097,152 bytes.
        val loadControl = DefaultAllocator(true, 2 * 1024 * 1024)  // 2 MB individual allocations

        // ----------------------------
        // 2. Build the player
        // ----------------------------

        val minBufferMs = 5_000
        // Equal min and max keep roughly 5 seconds buffered: loading stops at 5 s ahead and
        // resumes once it drops below that.
        val maxBufferMs = 5_000
        val bufferForPlaybackMs = 250        // Start playing as soon as 250ms of data arrives
        val bufferForPlaybackAfterRebufferMs = 500  // Resume after 500ms of data following a rebuffer


        // DEFAULT_TARGET_BUFFER_BYTES leaves the byte limit to be derived from the selected
        // tracks.
        val builder = DefaultLoadControl.Builder().setAllocator(loadControl)
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
        val customLoadControl: DefaultLoadControl = builder.createDefaultLoadControl()

        player = SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(customLoadControl).build()

        // The cache only changes dataSourceFactory; the player is built the same way either way.
        if(useCache == true) {
            // ----------------------------
            // 3. Set up disk cache (shared cache among multiple players)
            // ----------------------------
            // 500 MB LRU cache
            val evictor =
                LeastRecentlyUsedCacheEvictor(500L * 1024 * 1024)

            val cacheDir = context.cacheDir
            // Stored under the app cache directory, which the system may clear when storage runs
            // low.
            val cacheDirVideo = File(cacheDir, "video")

            val upstreamFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context.appName),
                DefaultBandwidthMeter()
            )

            // Shared cache instance for all players
            run {
                // Only the first caching instance creates the cache, so its evictor is the one
                // used; evictors built by later instances are discarded.
                if (sharedCache == null) {
                    sharedCache =
                        SimpleCache(cacheDirVideo, evictor)
                }
            }

            // Reads are served from the cache first and fall back to upstream, with new data
            // written in 2 MB files. FLAG_BLOCK_ON_CACHE waits while another reader holds the same
            // span. FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache for the rest of a request after
            // a cache error.
            dataSourceFactory = CacheDataSourceFactory(
                sharedCache!!,
                upstreamFactory,
                FileDataSourceFactory(),
                CacheDataSinkFactory(sharedCache!!, 2L * 1024 * 1024), // 2 MB fragments
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                ExoCacheEventLogger()
            )
        }
        // A transparent shutter lets what lies behind the view show through until the first frame
        // is drawn.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // The player is attached last, after the view properties above are set.
        playerView.player = player

   }

    /**
     * Builds a MediaItem from the given stream URL.
     */
    fun buildMediaItem(streamUrl: Uri): MediaItem =
        MediaItem.Builder().setUri(streamUrl).build()


}
