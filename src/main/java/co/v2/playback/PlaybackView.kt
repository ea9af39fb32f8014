/*
 * Shows a post's or a timeline's video in a FrameLayout, using a player supplied through the
 * injected VideoSubscriber, with a thumbnail covering the video until playback starts. setPost and
 * setTimeline reset local state and ask the subscriber to load. The subscriber then calls
 * playerListener, which attaches the texture view, updates the spinner, error text, aspect ratio
 * and duration, and reveals the video once it starts. The view keeps its own paused and
 * playWhenReady flags and reapplies them when the player starts. Three SupervisorJobs split
 * background work: scope holds suspend waits, playerScope holds loop tracking for the current
 * player, and previewScope holds scrubbing seeks, and each is cancelled when its work is replaced.
 */
package co.v2.playback

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import co.talrolor.R
import co.v2.model.Post
import co.v2.modules.quality.VideoQuality
import co.v2.modules.ui.GlideApp
import co.v2.modules.ui.ImageIntoTarget
import co.v2.playback.exo.awaitPreviewDataReady
import co.v2.playback.exo.seekToMicroTimestamp
import co.v2.playback.exo.setLooping
import co.v2.ui.ResizeContainer
import co.v2.ui.ResizeMode
import co.v2.ui.messageRes
import co.v2.util.ProgressBarUtils
import co.v2.util.ViewUtils
import co.v2.util.setVisible
import co.v2.util.coroutines.uiScope
import co.v2.util.time.TimeMicros
import co.v2.util.time.TimeMillis
import com.f2prateek.rx.preferences2.Preference
import common.injection.injector
import common.lazy.unsafeLazy
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PlaybackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with each source set the subscriber reports as selected.
     */
    var onSourceSelected: ((PlaybackSourceSet) -> Unit)? = null

    @Inject lateinit var playerManager: ExoPlayerManager

    @Inject lateinit var videoSubscriber: VideoSubscriber

    /**
     * Every change after the current value reloads the current post; see onAttachedToWindow.
     */
    @Inject lateinit var videoPlaybackQuality: Preference<VideoQuality>

    private var currentPost: Post? = null
    private var timeline: V2Timeline? = null
    private var player: VideoPlayer? = null
    /**
     * User-level pause: while true, a started player is stopped again and the video stays hidden
     * behind the thumbnail.
     */
    private var paused = false
    /**
     * Lets posts without an author loop through loopPlayback; posts with an author are tracked
     * whatever this flag is.
     */
    private var loopForever = false
    /**
     * Requested auto-play. If it is false when the video starts, onVideoStarted switches the
     * player off.
     */
    private var playWhenReady = false

    // Always null: rendering goes through the texture view
    private val surfaceView: SurfaceView? = null
    private val textureView = TextureView(context)
    /**
     * Covers the video until onVideoStarted. A layout listener in init keeps its size equal to the
     * texture view.
     */
    private val thumbnailView: ImageView = AppCompatImageView(context)
    /**
     * When non-null, replaces the height/width based choice made in onMeasure.
     */
    var forcedResizeMode: ResizeMode? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PlaybackView)
            try {
                // An attribute value of 1 forces ZOOM. Any other value, including the default 0,
                // leaves the choice to onMeasure.
                forcedResizeMode = if (a.getInt(R.styleable.PlaybackView_resizeMode, 0) == 1) ResizeMode.ZOOM else null
            } finally {
                a.recycle()
            }
        }
    }

    // Delegates are kept so state updates can skip views that were never created
    private val spinnerLazy = unsafeLazy {
        val view = ViewUtils.inflate(this, R.layout.merge_loader) as ContentLoadingProgressBar
        addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        view
    }
    private val spinner by spinnerLazy

    private val errorViewLazy = unsafeLazy {
        val view: AppCompatTextView = AppCompatTextView(context)
        view.textSize = 14f
        ViewUtils.dp(this, 48).toInt().let {
            view.setPadding(it, it, it, it)
        }
        // Opaque black, as an ARGB int.
        view.setTextColor(0xFF000000L.toInt())
        addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        view
    }
    private val errorView by errorViewLazy

    private val resizeContainer = ResizeContainer(context)

    /**
     * -1 means unknown. reset restores it, and onDurationChanged overwrites it.
     */
    var videoDurationUs = -1L
        private set

    private val disposables = CompositeDisposable()
    /**
     * Parent of the suspendListener waits. Supervision keeps one failed wait from cancelling the
     * others, and cancelChildren aborts every wait while the job stays reusable.
     */
    private val scope = SupervisorJob().apply { start() }

    /**
     * Parent of the loop-tracking coroutines tied to the current player.
     */
    private val playerScope = SupervisorJob().apply { start() }

    private val playerListener = object : VideoSubscriber.Listener {

        // Stops loop tracking and drops the reference, so later calls never touch the released
        // player.
        override fun onPlayerReleased() {
            playerScope.cancelChildren()
            player = null
            setLoadingState(false)
            setPlayerVisible(false)
        }

        override fun onVideoSelected(video: PlaybackSourceSet) {
            onSourceSelected?.invoke(video)
        }

        override fun onDurationChanged(durationUs: Long) {
            videoDurationUs = durationUs
        }

        override fun onLoadingStateChanged(loading: Boolean, throwable: Throwable?) {
            setLoadingState(loading, throwable?.messageRes(context))
        }

        override fun onAspectRatioChanged(widthAspectRatio: Float) {
            resizeContainer.setAspectRatio(widthAspectRatio)
        }

        // Routes frames into the texture view, then starts loop tracking for this player.
        override fun onPlayerReady(player: VideoPlayer) {
            this@PlaybackView.player = player
            player.exoPlayer.setVideoTextureView(textureView)
            resubscribeToLoopEvents()
        }

        override fun onVideoStarted() {
            setPlayerVisible(true)
            // The subscriber may start playback by itself; this enforces the view's flags. For
            // example, after togglePaused() returns true, the video becomes visible but stays
            // stopped.
            if (!playWhenReady || paused) player?.exoPlayer?.playWhenReady = false
        }
    }

    private val viewId: String
        get() = "${System.identityHashCode(this).toString(16)} | ${currentPost?.id}"

    private fun setLoadingState(showSpinner: Boolean = false, errorMessage: CharSequence? = null) {
        // The spinner is created only when it must be shown. If it was never created, there is
        // nothing to hide. On a fresh view, setLoadingState(false, null) creates neither view.
        if (showSpinner || spinnerLazy.isInitialized()) ProgressBarUtils.setShown(spinner, showSpinner)
        val isError = !errorMessage.isNullOrEmpty()
        if (isError || errorViewLazy.isInitialized()) {
            errorView.visibility = VISIBLE.takeIf { isError } ?: GONE
            errorView.text = errorMessage
        }
    }

    /**
     * Passing null as the old post always counts as a different post.
     */
    private fun isDifferentPost(oldPost: Post?, newPost: Post): Boolean {
        return oldPost == null || newPost.isSameAs(oldPost).not()
    }

    /**
     * Keeps currentPost, timeline and paused. Callers that need a full clear also reset those, as
     * clearState does.
     */
    private fun reset() {
        setPlayerVisible(false)
        scope.cancelChildren()
        playerScope.cancelChildren()
        player = null
        videoDurationUs = -1
    }

    private fun setPlayerVisible(visible: Boolean) {
        // The thumbnail and the video are always shown exclusively of each other.
        thumbnailView.visibility = VISIBLE.takeIf { visible.not() } ?: GONE
        surfaceView?.setVisible(visible)
        textureView.setVisible(visible)
    }

    /**
     * Cancelling first leaves at most one tracking coroutine, so loop and impression events are
     * not counted twice. The post is read before launch, so a later setPost can't change which
     * post this coroutine reports.
     */
    private fun resubscribeToLoopEvents() {
        // Interrupt listener if any
        playerScope.cancelChildren()
        player?.let { player ->
            val post = this.currentPost
            uiScope.launch(playerScope) {
                val hasAuthor = post != null && post.authorID.isNotEmpty()
                // An authorless post loops only when loopForever is set. A post with an author
                // emits events through the subjects. In any other case the coroutine does nothing.
                if (!hasAuthor && loopForever) {
                    loopPlayback(player)
                } else if (hasAuthor && post != null) {
                    trackLoops(player.exoPlayer, post, loopSubject, impressionSubject)
                }
            }
        }
    }

    init {
        // In the layout editor, injection and subscriber registration are skipped, so the lateinit
        // fields stay unset.
        if (isInEditMode.not()) {
            try {
                (injector(ViewUtils.findActivity(this)) as PlaybackInjector).inject(this)
            } catch (e: IllegalStateException) {
                if (isInEditMode.not()) throw e
                timber.log.Timber.e(e, "No activity for view? Should just be in layout preview...")
            }
            videoSubscriber.addListener(playerListener)
        }
        (surfaceView ?: textureView).let { view ->
            checkNotNull(view) { "Neither surface nor texture view?!" }
            // The container holding the video is added before the thumbnail, so the thumbnail
            // draws on top of it.
            resizeContainer.addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            addView(resizeContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            addView(thumbnailView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            // Keeps the thumbnail at the video view's measured size, so both cover the same
            // resized area.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val width = v.measuredWidth
                    val height = v.measuredHeight
                    thumbnailView.layoutParams = thumbnailView.layoutParams.apply {
                        this.width = width
                        this.height = height
                    }
                }
            })
        }
    }

    /**
     * Public read-only streams. The casts below keep the same subjects for emitting from
     * trackLoops.
     */
    val loopEvents: Observable<Post> = PublishSubject.create<Post>()
    private val loopSubject = loopEvents as PublishSubject<Post>
    val impressionEvents: Observable<Post> = PublishSubject.create<Post>()
    private val impressionSubject = impressionEvents as PublishSubject<Post>

    private val previewScope = SupervisorJob().apply { start() }
    /**
     * Starts at -1000 ms, so a first preview request at 0 differs by more than 20 ms and is not
     * skipped.
     */
    private var previewTimestamp: TimeMicros = TimeMillis(-1_000L).toMicros()

    /**
     * For the same post (isSameAs), only the stored object is replaced and reloaded, with no
     * reset, and a paused view stays paused and hidden. For a different post, pause is cleared,
     * state is reset, the aspect ratio defaults to 0.5625 until the subscriber reports the real
     * value, and the thumbnail is shown.
     */
    fun setPost(post: Post, playWhenReady: Boolean = false) {
        if (isDifferentPost(this.currentPost, post).not()) {
            this.currentPost = post
            videoSubscriber.load(post)
            if (paused) {
                player?.let { if (!it.isPaused()) it.setPaused(true) }
                setPlayerVisible(false)
            }
            return
        }
        paused = false
        reset()
        // Only true is forwarded. A false request leaves the subscriber's earlier setting in
        // place.
        if (playWhenReady) videoSubscriber.setPlayWhenReady(playWhenReady)
        videoSubscriber.load(post)
        resizeContainer.setAspectRatio(0.5625f)
        ImageIntoTarget.loadThumbnail(thumbnailView, post)
        setPlayerVisible(false)
        currentPost = post
        timeline = null
    }

    fun loadPost(key: String, url: String) {
        setPost(Post.Key.empty.copy(id = key, videoSrc = url))
    }

    /**
     * Registers a listener made by factory, wrapped so that selecting another post cancels the
     * wait. It suspends until the delegate resumes, then unregisters the listener. Because it runs
     * as a child of scope, reset and detach cancel the wait, and the caller sees a
     * CancellationException.
     */
    private suspend fun <R> suspendListener(
        factory: (CancellableContinuation<R>) -> VideoSubscriber.Listener
    ): R {
        // Read before suspending, so the wrapper compares against the post that was current when
        // the wait began.
        val postId = currentPost?.id
        return withContext(scope) {
            // The listener is created inside the suspend block but removed only after that block
            // resumes.
            lateinit var listener: VideoSubscriber.Listener
            val result = suspendCancellableCoroutine<R> { cont ->
                listener = SuspendVideoListener(cont, this@PlaybackView, postId, factory(cont))
                videoSubscriber.addListener(listener)
            }
            videoSubscriber.removeListener(listener)
            result
        }
    }

    /**
     * paused flips first, so that setPlayWhenReady(true) doesn't return early while unpausing.
     * Unpausing also requests play and reveals the video; pausing only tells the player. The
     * method returns the new state.
     */
    fun togglePaused(): Boolean {
        paused = paused.not()
        if (paused.not()) {
            setPlayWhenReady(true)
            setPlayerVisible(true)
        }
        player?.setPaused(paused)
        return paused
    }

    /**
     * The stored flag affects the next resubscribeToLoopEvents; the current player starts or stops
     * looping right away.
     */
    fun setLoopForever(loop: Boolean) {
        loopForever = loop
        player?.exoPlayer?.setLooping(loop)
    }

    fun setPaused(paused: Boolean) {
        if (paused != this.paused) togglePaused()
    }

    /**
     * While paused, a true request is only recorded and takes effect when togglePaused unpauses.
     * false cancels loop tracking. Only a change to true restarts tracking, so a repeated true
     * does not.
     */
    fun setPlayWhenReady(ready: Boolean) {
        val isDifferent: Boolean = playWhenReady != ready
        playWhenReady = ready
        if (ready && paused) {
            return
        }
        if (ready.not()) {
            playerScope.cancelChildren()
        } else if (isDifferent) {
            resubscribeToLoopEvents()
        }
        videoSubscriber.setPlayWhenReady(ready)
    }

    /**
     * Restarts only for a different timeline or when no player is attached; a repeat call is
     * otherwise a no-op. first() throws NoSuchElementException on a timeline with no entries.
     */
    fun setTimeline(timeline: V2Timeline) {
        if (this.timeline != timeline || player == null) {
            reset()
            currentPost = null
            this.timeline = timeline
            GlideApp.with(this).load(timeline.entries().first().file.toThumbUri())
                .listener(ThumbnailRequestListener())
                .into(thumbnailView)
            setPlayerVisible(false)
            videoSubscriber.setTimeline(timeline)
            // A timeline always auto-plays, unlike setPost.
            videoSubscriber.setPlayWhenReady(true)
        }
    }

    /**
     * Returns videoDurationUs when it is positive; otherwise it waits for the first positive
     * duration the subscriber reports.
     */
    suspend fun getCurrentPosition(): TimeMicros {
        val durationUs = videoDurationUs
        return if (durationUs > 0) TimeMicros(durationUs)
        else suspendListener<TimeMicros> { cont -> PreviewListener(cont) }
    }

    /**
     * Returns immediately if the player is playing and not loading. Otherwise it waits for the
     * next onVideoStarted, or is cancelled if another post's video is selected.
     */
    suspend fun awaitPlaying() {
        player?.exoPlayer?.let { exoPlayer ->
            if (!exoPlayer.isLoading && exoPlayer.isPlaying) return
        }
        suspendListener<Unit> { cont -> PlaybackReadyListener(cont) }
    }

    /**
     * Requests closer than 20 ms to the last one are dropped. For example, from 1,000,000 µs, a
     * request at 1,010,000 µs is skipped and one at 1,030,000 µs seeks. Each accepted request
     * cancels the seek still in progress.
     */
    fun previewTimestamp(progressUs: TimeMicros) {
        val difference = TimeMicros(abs((previewTimestamp - progressUs).value))
        if (difference < TimeMillis(20L).toMicros()) return
        previewTimestamp = progressUs
        previewScope.cancelChildren()
        uiScope.launch(previewScope) {
            player?.exoPlayer?.let { seekToUntilPlaying(it, progressUs.toSeekPosition()) }
        }
    }

    /**
     * Forces playWhenReady on so the player fetches data at the new position, waits for preview
     * data, then turns play off again if it was off before. The finally block hides the spinner
     * even when the wait is cancelled.
     */
    private suspend fun seekToUntilPlaying(exoPlayer: SimpleExoPlayer, timeMicros: TimeMicros) {
        val playWhenReady = exoPlayer.playWhenReady
        exoPlayer.seekToMicroTimestamp(timeMicros)
        ProgressBarUtils.setShown(spinner, true)
        exoPlayer.playWhenReady = true
        try {
            exoPlayer.awaitPreviewDataReady()
        } finally {
            ProgressBarUtils.setShown(spinner, false)
        }
        if (!playWhenReady) exoPlayer.playWhenReady = false
    }

    /**
     * Unlike setPlayWhenReady(false), this leaves paused and loop tracking untouched.
     */
    fun pausePlayer() {
        playWhenReady = false
        player?.exoPlayer?.playWhenReady = false
    }

    fun releaseSubscriber() {
        videoSubscriber.release()
        playerScope.cancelChildren()
    }

    /**
     * Also forgets post and timeline, so the next setPost or setTimeline is treated as new.
     */
    fun clearState() {
        reset()
        currentPost = null
        timeline = null
    }

    /**
     * The subscriber is attached on every attach, and loop tracking restarts if it is already
     * active.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        videoSubscriber.attach()
        if (videoSubscriber.isActive()) {
            resubscribeToLoopEvents()
        }
        if (paused) {
            setPlayerVisible(false)
        }
        // skip(1) drops the value emitted at subscription, so only real quality changes reload the
        // post.
        videoPlaybackQuality.asObservable().skip(1L).subscribe {
            currentPost?.let { post ->
                if (videoSubscriber.isActive()) {
                    videoSubscriber.load(post, true)
                }
            }
        }.addTo(disposables)
    }

    /**
     * Cancels waits and loop tracking, detaches the subscriber and drops the quality subscription;
     * onAttachedToWindow sets them up again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancelChildren()
        playerScope.cancelChildren()
        videoSubscriber.detach()
        disposables.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The ratio is height/width. A 1080×1920 spec gives about 1.78, so ZOOM; 1080×1080 gives
        // 1.0, so FIT. A zero width gives NaN (FIT) or Infinity (ZOOM).
        val ratio = MeasureSpec.getSize(heightMeasureSpec).toFloat() / MeasureSpec.getSize(widthMeasureSpec)
        resizeContainer.resizeMode = forcedResizeMode ?: when {
            ratio >= 1.1111112f -> ResizeMode.ZOOM
            else -> ResizeMode.FIT
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
