/*
 * Plays a raw-resource video in an endless loop behind a black cover view, which fades out once
 * the first frame renders. The resource id comes from the XML attributes. Playback starts on
 * window attach, on lifecycle start or through start(). The player is released on window detach,
 * on lifecycle stop or through stop(). startPlayer reuses a live player, so repeated start calls
 * never build a second one.
 */
package co.v2.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import co.talrolor.ResourceLoopingVideoStyleable
import co.v2.playback.PlaybackUserAgent
import co.v2.util.LifecycleObserverBuilder
import com.google.android.exoplayer2.SimpleExoPlayer

class ResourceLoopingVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surfaceView: SurfaceView = SurfaceView(context)

    /**
     * Hides the empty surface until the first frame is rendered, after which it is faded to
     * transparent.
     */
    private val overlayView: View = View(context).apply {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Zero means no resource. It is set only from XML attributes, so a view created without attrs
     * keeps 0.
     */
    private var videoResId: Int = 0
    private var player: SimpleExoPlayer? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the surface so that it draws on top of it.
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                ResourceLoopingVideoStyleable.ResourceLoopingVideoView
            )
            try {
                videoResId = attributes.getResourceId(
                    ResourceLoopingVideoStyleable.ResourceLoopingVideoView_video,
                    0
                )
                // A missing attribute yields the default 0, which is rejected here. The finally
                // block still recycles the attributes.
                if (videoResId == 0) {
                    throw IllegalArgumentException("You MUST provide a video res")
                }
            } finally {
                attributes.recycle()
            }
        }

        // Registers lifecycle handlers so that starting plays the video and stopping releases the
        // player, alongside the window attach and detach hooks.
        LifecycleObserverBuilder().apply {
            setOnStartHandler { startPlayer() }
            setOnStopHandler { releasePlayer() }
            observeView(this@ResourceLoopingVideoView)
        }
    }

    fun start() {
        startPlayer()
    }

    fun stop() {
        releasePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    private fun releasePlayer() {
        player?.apply {
            stop()
            release()
        }
        // Clearing the field makes the next startPlayer build a fresh player instead of resuming a
        // released one.
        player = null
    }

    private fun startPlayer() {
        // Layout previews in edit mode never create a player.
        if (isInEditMode) return

        val existingPlayer = player
        // A live player is only resumed, which keeps duplicate start calls cheap.
        if (existingPlayer != null) {
            existingPlayer.playWhenReady = true
            return
        }

        // Each new player starts with the cover fully opaque, so its own first frame triggers a
        // new fade.
        overlayView.alpha = 1f

        val dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, PlaybackUserAgent.userAgent(context))
        val videoSource = com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.upstream.RawResourceDataSource.buildRawResourceUri(videoResId))

        val player = SimpleExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            // REPEAT_MODE_ALL restarts the single source at its end, which produces the loop.
            repeatMode = com.google.android.exoplayer2.Player.REPEAT_MODE_ALL
            addVideoListener(object : com.google.android.exoplayer2.video.VideoListener {
                override fun onRenderedFirstFrame() {
                    // Fades the cover to alpha 0 over 2000 ms.
                    overlayView.animate().apply {
                        setDuration(2000)
                        setInterpolator(androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
                    }.alpha(0f)
                }
            })
            prepare(videoSource)
            setVideoSurfaceView(surfaceView)
        }
        // The local shadows the field, so the field is assigned only after the player is fully
        // configured.
        this.player = player
    }
}
