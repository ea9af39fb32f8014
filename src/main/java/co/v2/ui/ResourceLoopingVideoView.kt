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
import g.e.a.c.t0

/**
 * Plays one raw video resource on a loop behind a black cover that fades out once playback reports
 * through the listener.
 */
class ResourceLoopingVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surfaceView: SurfaceView = SurfaceView(context)

    /**
     * Added after the surface so it draws on top until the fade reaches zero alpha.
     */
    private val overlayView: View = View(context).apply {
        setBackgroundColor(Color.BLACK)
    }

    private var videoResId: Int = 0
    private var player: t0? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Only inflated views are checked. A view built in code keeps videoResId 0.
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
                // Inflating without a video resource fails at once rather than on first playback.
                if (videoResId == 0) {
                    throw IllegalArgumentException("You MUST provide a video res")
                }
            } finally {
                // Runs in finally, so the TypedArray is returned even when the check above throws.
                attributes.recycle()
            }
        }

        // Lifecycle start and stop drive the player as well as attach and detach, so start and
        // release may each run twice in a row.
        LifecycleObserverBuilder().apply {
            setOnStartHandler { startPlayer() }
            setOnStopHandler { releasePlayer() }
            observeView(this@ResourceLoopingVideoView)
        }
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

    /**
     * A second call finds player null and does nothing.
     */
    private fun releasePlayer() {
        player?.apply {
            t()
            X()
        }
        player = null
    }

    private fun startPlayer() {
        // The layout editor preview never builds a player.
        if (isInEditMode) return

        val existingPlayer = player
        // A repeat start keeps the existing player and builds no new source, so the cover is not
        // reset.
        if (existingPlayer != null) {
            existingPlayer.b0(true)
            return
        }

        // Each new player begins fully covered so the fade runs again from black.
        overlayView.alpha = 1f

        val dataSourceFactory = g.e.a.c.g1.s_2(context, PlaybackUserAgent.userAgent(context))
        val videoSource = g.e.a.c.d1.b0.a(dataSourceFactory).a(g.e.a.c.g1.c0.j(videoResId))

        val player = g.e.a.c.w.b(context).apply {
            b0(true)
            m(2)
            Q(object : g.e.a.c.i1.q_2 {
                override fun B() {
                    overlayView.animate().apply {
                        // The cover fades from 1 to 0 over 2000 ms.
                        setDuration(2000)
                        setInterpolator(f.p.a.a.c())
                    }.alpha(0f)
                }
            })
            V(videoSource)
            g0(surfaceView)
        }
        this.player = player
    }
}
