/*
 * An editing layer drawn over video playback lets the user drag, pinch-scale, rotate, tap-select
 * and double-tap-edit overlay views, writing each result back into the V2Overlay models.
 * onTouchEvent handles dragging itself and passes events on to scale, rotation and general gesture
 * detectors. The editFlags bit set records which manipulation is running, so a drag cannot begin
 * during a pinch or rotation. A repeating ValueAnimator polls the player position and has
 * OverlayRenderer draw that frame, with alphaUpdater fading views based on selection, touch and
 * timing-edit state. Results leave through PublishSubjects: overlayChanges carries a copy of the
 * list, and the others ask the host to select, deselect or edit.
 */
package co.v2.feat.cameraupload.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import co.v2.media.overlay.render.OverlayRenderer
import co.v2.media.overlay.render.OverlayVisibilityPolicy
import co.v2.model.creation.V2Overlay
import co.v2.render.RenderDefaults
import co.v2.ui.ViewProperties
import co.v2.util.ViewHitTest
import co.v2.util.coroutines.CoroutineGroup
import co.v2.util.coroutines.awaitEnd
import co.v2.util.removeFromParent
import co.v2.util.time.FrameTime
import com.almeros.android.multitouch.RotateGestureDetector
import com.google.android.exoplayer2.Player
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import kotlin.math.max

/**
 * Child views carry their V2Overlay as tag; handlers cast the tag directly, and findViewWithTag
 * locates a view by its overlay.
 */
class OverlayEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Emits a copy of the overlay list after a drag ends, a pinch ends, or an overlay is removed
     * or updated.
     */
    val overlayChanges: PublishSubject<List<V2Overlay>> = PublishSubject.create()

    /**
     * Signals when a overlay wants to be released from selection
     */
    val deselectOverlayRequests: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Signals when a overlay wants to be selected
     */
    val selectOverlayRequests: PublishSubject<V2Overlay> = PublishSubject.create()

    /**
     * Signals when a overlay wants to be edited.
     */
    val editOverlayRequests: PublishSubject<V2Overlay> = PublishSubject.create()

    /**
     * Starts at -1 so the first polled position never equals it, and the first frame is always
     * rendered.
     */
    private var lastFrame: FrameTime = FrameTime(-1)
    private var player: Player? = null
    /**
     * Non-null while polling runs; startAnimator checks it so a second animator is never started.
     */
    private var frameAnimator: ValueAnimator? = null
    /**
     * The overlay that is currently being opened for time editing.
     */
    private var timingEditingOverlay: V2Overlay? = null

    /**
     * The view that is currently selected (it's tapped on for edit).
     */
    private var selectedView: View? = null

    /**
     * The child under the finger at ACTION_DOWN, cleared after UP or CANCEL; scale and rotation
     * fall back to it when nothing is selected.
     */
    private var touchedView: View? = null

    /**
     * Bit set of the EDIT_FLAG_* values; any non-zero value stops ACTION_MOVE from starting a
     * drag.
     */
    private var editFlags: Int = 0

    /**
     * Set to non-null if the selection was fired when the views were not available
     */
    private var pendingSelectOverlay: V2Overlay? = null

    /**
     * Decides visibility and alpha for each overlay view, based on the touched view, the selected
     * view and the timing-edit overlay.
     */
    private val alphaUpdater = object : OverlayVisibilityPolicy {

        // Selected views keep their alpha. An inactive overlay that is shown gets 1f when nothing
        // is touched, selected or timing-edited, and 0.2f once any of these is set, so the one
        // being edited stands out. An inactive hidden overlay gets 0f. The else branch is reached
        // only by an active overlay with show false, which stays at 0.5f.
        override fun View.update(show: Boolean) {
            val overlay = this.tag as V2Overlay

            this.alpha = when {
                this.isSelected -> this.alpha
                overlay.isTiming() && show -> 1f
                !overlay.isTiming() && overlay.isActive && show -> 1f
                !overlay.isActive -> if (show) {
                    if (touchedView != null || selectedView != null || timingEditingOverlay != null) {
                        0.2f
                    } else {
                        1f
                    }
                } else {
                    0f
                }
                else -> 0.5f
            }
        }

        // Active overlays stay visible even when show is false.
        override fun V2Overlay.shouldBeVisible(timestamp: Long, show: Boolean): Boolean {
            return show || isActive
        }

        // Active means timing-edited, selected or currently touched; views are matched through
        // their tag.
        private val V2Overlay.isActive: Boolean
            get() = isTiming() || selectedView?.tag == this || touchedView?.tag == this

        private fun V2Overlay.isTiming(): Boolean = timingEditingOverlay == this

    }

    private val overlays: MutableList<V2Overlay> = mutableListOf()
    /**
     * Draws from the overlays list and uses alphaUpdater to decide visibility and alpha.
     */
    private val renderer = OverlayRenderer(context, overlays, RenderDefaults, alphaUpdater, false, touchInterceptor = this)
    private val scaleDetector = ScaleGestureDetector(
        context,
        object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                addEditFlag(EDIT_FLAG_SCALING)
                return true
            }

            // Scale factors multiply into the model: 1.0 then 1.1 gives 1.1, and a further 1.05
            // gives 1.155. The view is kept in step directly, and listeners are told only in
            // onScaleEnd.
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Target priority is the selected view, then the touched view, then the child
                // under the pinch focus.
                val view = (selectedView ?: touchedView)
                    ?: getViewAt(detector.focusX.toInt(), detector.focusY.toInt())

                if (view != null) {
                    val overlay = view.tag as V2Overlay
                    // Update the scale
                    overlay.scale = overlay.scale * detector.scaleFactor

                    view.scaleX = overlay.scale
                    view.scaleY = overlay.scale

                    return true
                }
                return false
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                removeEditFlag(EDIT_FLAG_SCALING)
                notifyChanges()
            }

            // Returns the first child in index order whose bounds contain the point, or null.
            private fun getViewAt(focusX: Int, focusY: Int): View? {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (ViewHitTest.isInside(child, focusX, focusY)) {
                        return child
                    }
                }
                return null
            }
        }
    )

    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {

            // Returning true on down lets the detector go on to report taps and double taps.
            override fun onDown(ev: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(ev: MotionEvent): Boolean {
                // During a timing edit, any tap ends the edit and clears the selection.
                if (timingEditingOverlay != null) {
                    clearSelection()
                    return true
                }

                var hit: View? = null
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (ViewHitTest.isInside(child, ev)) {
                        hit = child
                        break
                    }
                }

                // True when a view is selected and the tap landed on no child.
                val needsDeselect = selectedView != null && hit == null ||
                    timingEditingOverlay != null && timingEditingOverlay != hit?.tag

                // Clear the selection when the user clicks outside the selected view or when an overlay is already being
                // edited
                if (needsDeselect) {
                    clearSelection()
                    return true
                }

                // Select the view underneath the touch position
                selectedView = hit

                if (hit != null) {
                    val overlay = hit.tag as V2Overlay
                    // Pulses from the model scale up to 1.2 times and back, 70 ms each way because
                    // REVERSE repeats once; a scale of 1.5 goes to 1.8 and returns to 1.5.
                    tapAnimator = ObjectAnimator.ofFloat(hit, ViewProperties.SCALE, overlay.scale, overlay.scale * 1.2f).apply {
                        duration = 70
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = 1
                        start()
                    }

                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                    return true
                }

                return false
            }

            // The cancelled pulse may leave the view part-way through scaling, so the view scale
            // is reset to the model value before asking the host to edit.
            override fun onDoubleTap(ev: MotionEvent): Boolean {
                tapAnimator?.cancel()
                val view = touchedView
                if (view != null) {
                    val overlay = view.tag as V2Overlay

                    // Ensure item's scale matches it's model
                    view.scaleX = overlay.scale
                    view.scaleY = overlay.scale

                    editOverlayRequests.onNext(overlay)
                    return true
                }

                return false
            }

            // The select request is sent only after the detector rules out a double tap, and never
            // during a timing edit.
            override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
                if (timingEditingOverlay != null) {
                    return false
                }

                val view = selectedView
                if (view != null) {
                    selectOverlayRequests.onNext(view.tag as V2Overlay)
                    return true
                }

                return false
            }

            /**
             * The running tap animation, cancelled when a double tap follows.
             */
            private var tapAnimator: ObjectAnimator? = null

        }
    )

    private val rotationDetector = RotateGestureDetector(context, object : RotateGestureDetector.SimpleOnRotateGestureListener() {

        private var previousAngle = 0f

        // The new rotation is the angle captured at rotate begin minus the detector's delta; with
        // 30 at begin and a delta of 10, both view and model become 20.
        override fun onRotate(b: RotateGestureDetector?): Boolean {
            val view = activeView()

            return if (view != null) {
                val newRotation = previousAngle - (b?.rotationDegreesDelta ?: 0f)
                view.rotation = newRotation

                val overlay = view.tag as? V2Overlay
                if (overlay != null) {
                    overlay.rotationDegree = newRotation
                }
                super.onRotate(b)
            } else {
                super.onRotate(b)
            }
        }

        override fun onRotateBegin(b: RotateGestureDetector?): Boolean {
            addEditFlag(EDIT_FLAG_ROTATING)
            // Captures the target's current rotation so the gesture continues from where the view
            // already is.
            previousAngle = activeView()?.rotation ?: 0f
            return super.onRotateBegin(b)
        }

        override fun onRotateEnd(b: RotateGestureDetector?) {
            removeEditFlag(EDIT_FLAG_ROTATING)
            previousAngle = 0f
        }

        private fun activeView(): View? = selectedView ?: touchedView
    })

    /**
     * Translation and finger position captured at ACTION_DOWN; a drag moves the view by the
     * finger's offset from these.
     */
    private var startTranslationX = -1f
    private var startTranslationY = -1f
    private var downX = -1f
    private var downY = -1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Picks the first child in index order containing the touch point; null when the
                // touch is on empty space.
                var hit: View? = null
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (ViewHitTest.isInside(child, event)) {
                        hit = child
                        break
                    }
                }
                touchedView = hit
                if (touchedView != null) {
                    startTranslationX = touchedView!!.translationX
                    startTranslationY = touchedView!!.translationY
                }

                downX = event.x
                downY = event.y
                handled = true
            }
            MotionEvent.ACTION_MOVE -> {
                val childView: View? = touchedView
                // A drag may start only with no edit flag set, when the touched view is the
                // selected one or nothing is selected, and with no timing edit open.
                if (childView != null && editFlags == 0) {
                    // Make sure that the finger moved enough so that we can say it's a drag
                    if (childView == selectedView || selectedView == null) {
                        if (timingEditingOverlay == null) {
                            val dx = event.x - downX
                            val dy = event.y - downY

                            // Max of the width and height has to be bigger than a touch slop, otherwise we are not
                            // moving the drag yet.
                            val max = max(abs(dx), abs(dy))
                            val config = ViewConfiguration.get(context)

                            // With a touch slop of 24 px, dx 10 and dy -30 give a max of 30, which
                            // is over the slop, so the drag starts.
                            if (max > config.scaledTouchSlop) {
                                addEditFlag(EDIT_FLAG_DRAG)
                            }
                        }
                    }
                }

                // Once DRAG is set, later moves skip the checks above. With a start translation of
                // 5, down at 100 and the finger now at 140, translationX becomes 45.
                val v = if (hasFlag(EDIT_FLAG_DRAG)) touchedView else null
                if (v != null) {
                    v.translationX = startTranslationX + event.x - downX
                    v.translationY = startTranslationY + event.y - downY
                }

                handled = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With no selected or touched view, this returns false before the detectors see
                // the event.
                val childView = selectedView ?: touchedView ?: return false
                if (hasFlag(EDIT_FLAG_DRAG)) {
                    // Save the final position in the Overlay model as the relative position of the overlay's center.
                    val overlay = childView.tag as V2Overlay
                    // Stores the view center as a fraction of this layout. With left 100,
                    // translation 50 and child width 200, the center is 250, which is 0.25 of a
                    // width of 1000.
                    overlay.x = (childView.left + childView.translationX + childView.width / 2) / width
                    overlay.y = (childView.top + childView.translationY + childView.height / 2) / height

                    // Now bind again to properly position the view
                    OverlayRenderer.bind(childView, overlay, this)

                    // Listeners hear only about drags that actually moved the view, not about
                    // plain taps.
                    notifyChanges()
                }
                removeEditFlag(EDIT_FLAG_DRAG)
                handled = true
            }
        }

        // Any touch discards a selection that is still waiting for its view.
        pendingSelectOverlay = null

        // Both detectors see every event that reaches here, whether handled or not.
        scaleDetector.onTouchEvent(event)
        rotationDetector.onTouchEvent(event)

        // Only down, move, up and cancel reach the gesture detector, and only while a view is
        // touched or selected; other actions leave handled false.
        if (handled) {
            val view = touchedView ?: selectedView
            if (view != null) {
                gestureDetector.onTouchEvent(event)
            }
        }

        // touchedView is cleared only after the detectors ran, so they still see it on the final
        // event.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchedView = null
        }

        return handled
    }

    private fun hasFlag(flag: Int) = (editFlags and flag) == flag

    private fun addEditFlag(flag: Int) {
        editFlags = editFlags or flag
    }

    /**
     * Clears just the given bit, so other gestures still in progress keep their flags.
     */
    private fun removeEditFlag(flag: Int) {
        editFlags = editFlags and flag.inv()
    }

    /**
     * Player position is in milliseconds and is multiplied by 1000 into FrameTime. A paused player
     * keeps the same position, so no re-render happens. runBlocking holds the calling thread until
     * the frame is rendered.
     */
    private fun updateFrame(conductor: Player) {
        val frameTime = FrameTime(conductor.currentPosition * 1000)
        if (frameTime != lastFrame) {
            lastFrame = frameTime
            runBlocking {
                renderer.renderFrame(frameTime.toRenderTime())
            }
        }
    }

    /**
     * Animates all the children of this view except [except].
     */
    suspend fun animateChildren(except: View, animationBuilder: ViewPropertyAnimator.() -> Unit) {
        // Launches one animation per child other than except, and suspends until every launched
        // animation has ended.
        coroutineScope {
            val allAnimations = CoroutineGroup(this)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != except) {
                    allAnimations.jobs.add(allAnimations.scope.launch {
                        val animator = child.animate()
                        animator.animationBuilder()

                        animator.awaitEnd()
                    })
                }
            }
            allAnimations.jobs
        }.joinAll()
    }

    /**
     * Polling starts only when overlays exist, no animator is running and a player is set; with
     * player null, frameAnimator stays null.
     */
    private fun startAnimator() {
        if (overlays.isEmpty()) {
            // No need to render any updates for an empty overlay list
            return
        }

        if (frameAnimator != null) {
            // Animator is already running
            return
        }

        // Runs an endless 1000 ms loop that serves only as a per-frame tick; its animated values
        // are ignored.
        frameAnimator = player?.let { conductor ->
            ValueAnimator.ofInt(0, 1000).apply {
                duration = 1000
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        updateFrame(conductor)
                        // Retries a pending selection on every tick, so it applies once the
                        // overlay's view exists.
                        applyPendingSelection()
                    }
                })
                start()
            }
        }
    }

    private fun cancelAnimator() {
        frameAnimator?.cancel()
        frameAnimator = null
    }

    /**
     * Replaces the contents in place rather than the list object, so the renderer keeps the same
     * list.
     */
    fun setOverlays(overlays: List<V2Overlay>) {
        this.overlays.clear()
        this.overlays.addAll(overlays)
        startAnimator()
    }

    fun setPlayer(player: Player?) {
        this.player = player
        if (player == null) {
            cancelAnimator()
        } else {
            startAnimator()
        }
    }

    private fun notifyChanges() {
        overlayChanges.onNext(overlays.toList())
    }

    /**
     * Removes the view by its tag before dropping the model, then notifies with the shortened
     * list.
     */
    fun removeOverlay(overlay: V2Overlay) {
        findViewWithTag<View>(overlay)?.let {
            it.removeFromParent()
        }

        overlays.remove(overlay)

        startAnimator()

        notifyChanges()
    }

    fun updateOverlay(overlay: V2Overlay) {
        // Matching uses equals. The view is looked up through the stored instance before that
        // instance is replaced by the new one.
        val index = overlays.indexOf(overlay)
        if (index == -1) {
            timber.log.Timber.w("Updating nonexistant overlay $overlay in $overlays")
            return
        }

        val existing = findViewWithTag<View>(overlays[index])
        if (existing != null) {
            // The scale is set on the view after bind, so view and model stay in step.
            OverlayRenderer.bind(existing, overlay, this)

            // Apply the scale directly on the view as well
            existing.scaleX = overlay.scale
            existing.scaleY = overlay.scale
        }

        overlays[index] = overlay

        notifyChanges()
    }

    /**
     * Disables or enables time range editing on an [overlay].
     */
    fun setTimingEditingOverlay(overlay: V2Overlay?) {
        timingEditingOverlay = overlay
    }

    /**
     * Tells the host first, then clears the selected view, the timing edit and any pending
     * selection.
     */
    fun clearSelection() {
        deselectOverlayRequests.onNext(Unit)
        selectedView = null
        timingEditingOverlay = null
        pendingSelectOverlay = null
    }

    /**
     * Selects the overlay if is attached to this editor, otherwise keeps it in [pendingSelectOverlay]
     */
    fun selectOverlay(overlay: V2Overlay) {
        // When no view has this overlay as tag yet, the overlay waits in pendingSelectOverlay; the
        // frame tick retries it until a view is found or a touch clears it.
        val foundView = findViewWithTag<View>(overlay)

        if (foundView == null) {
            pendingSelectOverlay = overlay
        } else {
            pendingSelectOverlay = null
            selectedView = foundView
            val selectedOverlay = foundView.tag as? V2Overlay

            if (selectedOverlay != null) {
                selectOverlayRequests.onNext(selectedOverlay)
            }
        }
    }

    /**
     * Stops the endless frame loop so it does not keep polling the player after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clean up
        cancelAnimator()
    }

    private fun applyPendingSelection() {
        val overlay = pendingSelectOverlay
        if (overlay != null) {
            selectOverlay(overlay)
        }
    }

    @Suppress("PropertyName")
    companion object {
        /**
         * Each flag is a distinct bit (1, 2 and 4), so add, remove and hasFlag work on one gesture
         * without touching the others.
         */
        private const val EDIT_FLAG_DRAG = 1 shl 1
        private const val EDIT_FLAG_SCALING = 1
        private const val EDIT_FLAG_ROTATING = 1 shl 2
    }
}
