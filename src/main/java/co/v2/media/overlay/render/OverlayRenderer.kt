package co.v2.media.overlay.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.v2.model.creation.V2Overlay
import co.v2.render.RenderDefaults
import co.v2.ui.OverlayTextView

/** Decides how an overlay's view shows at a point of the video. */
interface OverlayVisibilityPolicy {
    /** Whether [this] overlay shows at [timestamp] (µs), given that its timing says [show]. */
    fun V2Overlay.shouldBeVisible(timestamp: Long, show: Boolean): Boolean = show

    /** Applies the visibility to [this] overlay view. */
    fun View.update(show: Boolean) {
        alpha = if (show) RenderDefaults.SHOWN_ALPHA else RenderDefaults.HIDDEN_ALPHA
    }
}

/**
 * Shows the [overlays] over the video: their views (children of [touchInterceptor], tagged with
 * their overlay) are shown or hidden frame by frame through [policy].
 */
class OverlayRenderer(
    private val context: Context,
    private val overlays: List<V2Overlay>,
    private val defaults: RenderDefaults,
    private val policy: OverlayVisibilityPolicy,
    /** With true every overlay shows whatever the time (a still preview). */
    private val ignoreTiming: Boolean,
    private val touchInterceptor: ViewGroup
) {
    /** Shows the overlays due at [timeUs] and hides the others. */
    fun renderFrame(timeUs: Long) {
        for (overlay in overlays) {
            val view = touchInterceptor.findViewWithTag<View>(overlay) ?: continue
            val show = with(policy) { overlay.shouldBeVisible(timeUs, ignoreTiming || overlay.isActiveAt(timeUs)) }
            with(policy) { view.update(show) }
        }
    }

    companion object {
        /**
         * Places [view] as [overlay] says: centred on its (x, y) fraction of [parent], rotated, and
         * for a text overlay with its text and colours.
         */
        fun bind(view: View, overlay: V2Overlay, parent: ViewGroup) {
            view.tag = overlay
            if (view is OverlayTextView && overlay is V2Overlay.Text) view.applyOverlay(overlay)
            view.rotation = overlay.rotationDegree
            view.translationX = overlay.x * parent.width - view.left - view.width / 2f
            view.translationY = overlay.y * parent.height - view.top - view.height / 2f
        }
    }
}
