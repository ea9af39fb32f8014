/*
 * Runs the post-production screen: it plays a timeline on a looping playback view, shows stitching
 * (muxing) and upload state through two progress bars and enabled buttons, and shows overlay
 * editors above the playback. Attaching to the window registers the video listener, subscribes the
 * combiner that drives the keyboard, overlay-fade and beat presenters, and tracks keyboard height.
 * Detaching undoes all three. inOverlay fades a group of hidden views to a given alpha while a
 * suspending block runs, then fades it back. Fade jobs are stored per class in fadeJobs, so a new
 * overlay can cancel pending fades. Child views are looked up once and cached by id.
 */
package co.v2.feat.postproduction

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import navigation.OnBackPressedListener
import base.ui.OverlayView
import base.util.lazyFactory
import co.v2.editing.PostProductionCombiner
import co.v2.editing.PostProductionContract
import co.v2.editing.beats.BeatSelectionPresenter
import co.v2.editing.keyboard.KeyboardAvoidance
import co.v2.editing.overlay.OverlayFadePresenter
import co.v2.feat.beatsselector.BeatChoice
import co.v2.feat.cameraupload.CameraUploadView
import co.v2.feat.cameraupload.ui.OverlayEditor
import co.v2.feat.postproduction.contract.PostProductionViewContract
import co.v2.model.creation.Beat
import co.v2.model.creation.V2Overlay
import co.v2.playback.PlaybackView
import co.v2.playback.V2Timeline
import co.v2.playback.VideoSubscriber
import co.v2.postproduction.R
import co.v2.ui.ViewAttachHelper
import co.v2.ui.WindowInsetsHelper
import co.v2.ui.setBeatImage
import co.v2.util.coroutines.awaitAttached
import co.v2.util.coroutines.suspend
import co.v2.util.coroutines.suspendApply
import co.v2.util.coroutines.viewScope
import co.v2.util.dimenPx
import co.v2.util.dpToPx
import co.v2.util.getDrawableCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.EmptyCoroutineContext

/**
 * View implementation which subscribes to video loading and handles playback/loading
 * progress displays.
 */
class PostProductionView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    PostProductionViewContract,
    OnBackPressedListener,
    PostProductionContract {

    /**
     * Holds the subscriptions made in onAttachedToWindow; it is cleared rather than disposed on
     * detach, so the same container can take new subscriptions on the next attach.
     */
    private val disposables = CompositeDisposable()
    private val videoSubscriber: VideoSubscriber.Listener = VideoListener(this)
    /**
     * The determinate bar whose progress setStitchProgress sets; it is separate from the
     * indeterminate view with id loader, and the two are toggled against each other.
     */
    private val loadingProgressView: ProgressBar by lazyFactory(LoadingProgressLookup(this))
    /**
     * Replaced on every showTimeline call, before the player is touched.
     */
    override var lastTimeline: V2Timeline? = null

    override val overshootInterpolator = OvershootInterpolator(3.0f)

    override val linearInterpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()

    /**
     * The last height emitted by keyboardSizeProvider while attached; it keeps its old value after
     * detach.
     */
    var keyboardHeight: Int = 0
        private set

    private val keyboardSizeProvider: Observable<Int> by lazyFactory(KeyboardSizeLookup(this))

    /**
     * Property initializers run in declaration order, so these three presenters must stay above
     * combiner, which takes them as constructor arguments.
     */
    private val keyboardPresenter = KeyboardAvoidance(this, this, KeyboardAvoidanceCallback(this))
    private val overlayPresenter = OverlayFadePresenter(this, this, OverlayFadeCallback(this))
    private val beatPresenter = BeatSelectionPresenter(this, this, BeatSelectCallback(this))

    override val overlayEditor: OverlayEditor
        get() = findCachedView(R.id.overlay_preview)

    override val overlayChanges: Observable<List<V2Overlay>>
        get() = findCachedView<OverlayEditor>(R.id.overlay_preview).overlayChanges

    override val addedOverlays = PublishSubject.create<V2Overlay>()
    override val selectedBeats = PublishSubject.create<BeatChoice>()

    /**
     * Receives Unit from onBackPressed when the combiner does not handle the press; it is merged
     * with cancel-button clicks in cancelRequests.
     */
    private val cancelSubject = PublishSubject.create<Unit>()

    private val combiner = PostProductionCombiner(keyboardPresenter, overlayPresenter, beatPresenter)

    /**
     * Each read builds a new merged Observable, so cancel clicks and unhandled back presses reach
     * the same subscriber.
     */
    override val cancelRequests: Observable<Unit>
        get() = Observable.merge(
            cancelSubject,
            findCachedView<ImageView>(R.id.cancel_button).clicks()
        )

    override val nextStepRequests: Observable<Unit>
        get() = findCachedView<TextView>(R.id.upload_button).clicks()

    override val playback: PlaybackView by lazyFactory(PlaybackLookup(this))

    /**
     * Undoes onAttachedToWindow: the playback listener is removed, and both the combiner
     * subscription and the keyboard-size subscription are disposed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playback.videoSubscriber.removeListener(videoSubscriber)

        disposables.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The attach helper runs even in the layout editor; everything after it needs live
        // playback and the presenters, so it is skipped in edit mode.
        ViewAttachHelper.attach(this, attachConfig())

        if (isInEditMode) return

        playback.setLoopForever(true)
        playback.videoSubscriber.addListener(videoSubscriber)

        disposables += combiner.subscribe()

        // Stores each emitted height and lets the combiner decide whether the view should move
        // back to translationY 0.
        disposables += keyboardSizeProvider.subscribe { height ->
            keyboardHeight = height
            if (combiner.shouldResetTranslation(height)) {
                resetOverlayTranslation()
            }
        }
    }

    override fun reset() = Unit

    /**
     * With resetPlayer true, the old player state and subscriber are released before the new
     * timeline is set; otherwise the timeline goes onto the existing player. Playback starts once
     * it is ready, in either case.
     */
    override fun showTimeline(timeline: V2Timeline, resetPlayer: Boolean) {
        lastTimeline = timeline
        if (resetPlayer) {
            playback.clearState()
            playback.releaseSubscriber()
        }
        playback.setTimeline(timeline)
        playback.setPlayWhenReady(true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the children are inflated, before onAttachedToWindow subscribes the combiner.
        combiner.setup()
    }

    /**
     * Always reports HANDLED; when the combiner does not consume the press, it is turned into a
     * cancel request instead.
     */
    override fun onBackPressed(): OnBackPressedListener.BackPressResult {
        if (combiner.onBackPressed() != OnBackPressedListener.BackPressResult.HANDLED) {
            cancelSubject.onNext(Unit)
        }
        return OnBackPressedListener.BackPressResult.HANDLED
    }

    /**
     * Also cancels the shared job keyed by CameraUploadView::class.java, which fadeOutOverlay uses
     * for the hidden-views group fade.
     */
    private fun cancelFadeJobs(overlayClass: Class<*>) {
        fadeJobs[overlayClass]?.cancel()
        fadeJobs[CameraUploadView::class.java]?.cancel()
    }

    /**
     * Launches two independent jobs: one fades the overlay to alpha 0 and then sets it GONE, the
     * other restores the hidden-views group to alpha 1 over fadeDuration. Each is keyed separately
     * so cancelFadeJobs can stop both.
     */
    private fun fadeOutOverlay(view: OverlayView, fadeDuration: Int) {
        launchFadeOutJob(view::class.java) {
            val overlay = view as View
            val animator = overlay.animate().apply { alpha(0f) }
            animator.suspend()
            overlay.visibility = View.GONE
        }

        launchFadeOutJob(CameraUploadView::class.java) {
            findCachedView<Group>(R.id.views_hidden_for_overlay).suspendApply(fadeDuration) {
                alpha(1f)
            }
        }
    }

    /**
     * Shows the overlay at full alpha, resets translation and fades the hidden-views group to
     * overlayAlpha, then runs block and returns its result. The finally clause schedules the
     * fade-out whether block returns, throws or is cancelled.
     */
    override suspend fun <T> inOverlay(
        view: OverlayView,
        overlayAlpha: Float,
        fadeDuration: Int,
        block: suspend () -> T
    ): T {
        return supervisorScope {
            // Cancelling first stops a pending fade-out of an earlier overlay of the same class
            // from hiding this one after it is shown.
            cancelFadeJobs(view::class.java)
            val overlay = view as View
            overlay.visibility = View.VISIBLE
            overlay.animate().alpha(1f)
            resetOverlayTranslation()
            if (isInEditMode) {
                Job()
            } else {
                // Passing the coroutineScope SupervisorJob as context makes it the parent, so this
                // fade is not a child of the surrounding supervisorScope, which does not wait for
                // it.
                viewScope().launch(coroutineScope) {
                    // Wait up to 750ms for the view before fading
                    withTimeoutOrNull(750L) { awaitAttached() } ?: return@launch
                    try {
                        findCachedView<Group>(R.id.views_hidden_for_overlay).suspendApply(fadeDuration) {
                            alpha(overlayAlpha)
                        }
                    } catch (e: Throwable) {
                        // Cancellation is expected when a new overlay cancels this fade, so only
                        // other errors are logged; all are rethrown so the job ends exceptionally.
                        if (e !is CancellationException) {
                            timber.log.Timber.e(e, "Error in view scope")
                        }
                        throw e
                    }
                }
            }
            try {
                supervisorScope { block() }
            } finally {
                fadeOutOverlay(view, fadeDuration)
            }
        }
    }

    /**
     * Parent of the fade-in jobs started by inOverlay; as a supervisor it is not cancelled when
     * one of those children fails.
     */
    private val coroutineScope = SupervisorJob().apply { start() }

    /**
     * Keys are overlay classes, plus CameraUploadView::class.java for the group fade. A later
     * launch for the same key replaces the entry, and an entry becomes null when its block
     * finishes normally.
     */
    private val fadeJobs = mutableMapOf<Class<*>, Job?>()

    /**
     * In edit mode a bare Job is stored. Otherwise the block runs in viewScope after waiting up to
     * 750 ms for attachment, and is skipped with no error if the view does not attach in time.
     */
    private fun launchFadeOutJob(clazz: Class<*>, block: suspend CoroutineScope.() -> Unit) {
        fadeJobs[clazz] = if (isInEditMode) {
            Job()
        } else viewScope().launch(EmptyCoroutineContext) {
            // Wait up to 750ms for the view before running the block
            withTimeoutOrNull(750L) { awaitAttached() } ?: return@launch
            try {
                block()
                fadeJobs[clazz] = null
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    timber.log.Timber.e(e, "Error in view scope")
                }
                throw e
            }
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        return (viewCache?.get(id) ?: findViewById<View>(id)
            .also { view -> viewCache!![id] = view }) as T
    }

    /**
     * A null beat restores the default icon with no background or foreground and zero padding; a
     * beat gets its image, a circular foreground and 8dp padding on every side. The foreground is
     * only set on API 23 and up, where View.foreground exists.
     */
    override fun setActiveBeat(beat: Beat?) {
        val view = findCachedView<ImageView>(R.id.beat)
        val padding: Int
        if (beat == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                view.foreground = null
            }
            view.background = null
            view.setImageResource(R.drawable.feat_cameraupload_ic_beats)
            padding = 0
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                view.foreground = view.getDrawableCompat(R.drawable.bg_circular_button_transparent)
            }
            view.setBeatImage(beat)
            padding = view.dpToPx(8).toInt()
        }
        view.setPadding(padding, padding, padding, padding)
    }

    override fun setIsMuxing(isMuxing: Boolean) {
        timber.log.Timber.log(3, "isMuxing <- $isMuxing; loadingProgress=${loadingProgressView.progress}")

        if (isMuxing) {
            // Indeterminate loader while the stitch progress is still low, progress bar otherwise
            val showLoader = loadingProgressView.progress <= 10
            findCachedView<ProgressBar>(R.id.loader).visibility =
                if (showLoader) View.VISIBLE else View.GONE
            loadingProgressView.visibility = if (showLoader) View.GONE else View.VISIBLE
        } else {
            // No muxing => loader gone
            findCachedView<ProgressBar>(R.id.loader).visibility = View.GONE
            loadingProgressView.visibility = View.GONE
        }
        findCachedView<TextView>(R.id.upload_button).isEnabled = !isMuxing
        // During muxing the playback is hidden and paused, and the upload button is disabled.
        playback.visibility = if (isMuxing) View.GONE else View.VISIBLE
        playback.setPlayWhenReady(!isMuxing)
    }

    /**
     * Disables both buttons and shows the loader while uploading; loadingProgressView is left as
     * it is.
     */
    override fun setIsUploading(isUploading: Boolean) {
        findCachedView<ImageView>(R.id.cancel_button).isEnabled = !isUploading
        findCachedView<TextView>(R.id.upload_button).isEnabled = !isUploading
        findCachedView<ProgressBar>(R.id.loader).visibility =
            if (isUploading) View.VISIBLE else View.GONE
    }

    override fun setOverlays(overlays: List<V2Overlay>?) {
        if (overlays == null) {
            overlayEditor.setOverlays(emptyList())
        } else {
            overlayEditor.setOverlays(overlays)
        }
    }

    /**
     * At 995 or more the determinate bar is swapped for the indeterminate loader: 994 shows the
     * bar at 994, while 995 hides it.
     */
    override fun setStitchProgress(progress: Int) {
        if (progress >= 995) {
            loadingProgressView.visibility = View.GONE
            findCachedView<ProgressBar>(R.id.loader).visibility = View.VISIBLE
        } else {
            findCachedView<ProgressBar>(R.id.loader).visibility = View.GONE
            loadingProgressView.visibility = View.VISIBLE
            loadingProgressView.progress = progress
        }
    }

    /**
     * The playback view and playback_space get the same top margin, the top inset plus the base
     * progress height, so they stay aligned. The insets are returned with their system-window part
     * consumed.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        timber.log.Timber.v("apply insets %s", insets)

        playback.layoutParams = (playback.layoutParams as MarginLayoutParams).apply {
            topMargin = insets.systemWindowInsetTop + dimenPx(R.dimen.camera_progress_height_base)
        }

        findCachedView<Space>(R.id.playback_space).layoutParams =
            (findCachedView<Space>(R.id.playback_space).layoutParams as MarginLayoutParams).apply {
                topMargin = insets.systemWindowInsetTop + dimenPx(R.dimen.camera_progress_height_base)
            }

        WindowInsetsHelper.apply(this, insets)

        return insets.consumeSystemWindowInsets()
    }

    /**
     * Moves this whole view, not a single overlay, back to translationY 0; it is called from
     * inOverlay and when the combiner requests it on a keyboard-height change.
     */
    fun resetOverlayTranslation() {
        translationY = 0f
    }
}
