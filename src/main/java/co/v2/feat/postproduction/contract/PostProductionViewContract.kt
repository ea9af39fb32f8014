package co.v2.feat.postproduction.contract

import android.view.animation.Interpolator
import base.ui.OverlayView
import co.v2.feat.beatsselector.BeatChoice
import co.v2.feat.cameraupload.ui.OverlayEditor
import co.v2.model.creation.Beat
import co.v2.model.creation.V2Overlay
import co.v2.playback.PlaybackView
import co.v2.playback.V2Timeline
import io.reactivex.Observable

/** Post-production: preview the recorded timeline, add overlays and a beat, then go on to upload. */
interface PostProductionViewContract {
    var lastTimeline: V2Timeline?
    val overshootInterpolator: Interpolator
    val linearInterpolator: Interpolator
    val overlayEditor: OverlayEditor
    val overlayChanges: Observable<List<V2Overlay>>
    val addedOverlays: Observable<V2Overlay>
    val selectedBeats: Observable<BeatChoice>
    val cancelRequests: Observable<Unit>
    val nextStepRequests: Observable<Unit>
    val playback: PlaybackView
    fun reset()
    fun showTimeline(timeline: V2Timeline, resetPlayer: Boolean)
    /**
     * Runs [block] while [view] is shown over the dimmed editor (the other views faded to
     * [overlayAlpha] over [fadeDuration] ms), and fades the overlay out when it ends.
     */
    suspend fun <T> inOverlay(view: OverlayView, overlayAlpha: Float, fadeDuration: Int, block: suspend () -> T): T
    fun setActiveBeat(beat: Beat?)
    fun setIsMuxing(isMuxing: Boolean)
    fun setIsUploading(isUploading: Boolean)
    fun setOverlays(overlays: List<V2Overlay>?)
    /** [progress] in tenths of a percent (0..1000). */
    fun setStitchProgress(progress: Int)
}
