/*
 * Lets the user pick a start and end within one video, preview it, and emit the chosen range.
 * Loading an entry feeds the player and the timeline view and pushes the file into
 * currentVideoSubject, which submit clicks read to build a muted V2Timeline. While the view is
 * attached, each selection change pauses playback and previews a frame at once; after 300 ms with
 * no further change, the trimmed timeline is rebuilt and published on the trim-changed stream.
 * Back presses and the cancel button merge into one cancel stream, and play/pause stays disabled
 * until an entry is loaded.
 */
package co.v2.feat.videotrimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import co.v2.feat.videotrimmer.ui.TimelineView3
import co.v2.playback.PlaybackView
import co.v2.playback.TimelineEntry
import co.v2.playback.V2File
import co.v2.playback.V2Timeline
import co.v2.playback.playbackOptions
import co.v2.resources.R
import co.v2.ui.ViewAttachHelper
import co.v2.util.setTopBarBackAction
import co.v2.util.showLoading
import co.v2.util.time.TimeMicros
import co.v2.util.time.toTimeMicros
import com.jakewharton.rxbinding3.view.clicks
import core.LazyFactory
import navigation.OnBackPressedListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class VideoTrimmerView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    VideoTrimmerContract,
    OnBackPressedListener {

    /**
     * Set only in loadTimelineEntry; updateTrim reads it without a check, so it relies on a file
     * having been loaded, while the play/pause click guards with isInitialized.
     */
    private lateinit var currentVideo: V2File

    /**
     * Replays the latest file to each new subscriber, so a submit click gets the most recently
     * loaded file.
     */
    private val currentVideoSubject = BehaviorSubject.create<V2File>()

    /**
     * Disposables maintained while the view is attached.
     */
    private val disposables = CompositeDisposable()

    /**
     * Looked up on every access rather than cached.
     */
    private val timelineView: TimelineView
        get() {
            return findViewById<TimelineView3>(R.id.timeline)
        }

    private val loadingProgressView: ProgressBar by LazyFactory.create {
        findViewById<ProgressBar>(R.id.progress_circular)
    }

    /**
     * Fed by onBackPressed so that back presses reach the same stream as the cancel button.
     */
    private val cancelSubject = PublishSubject.create<Unit>()

    // Time in micros we have last seen when the timeline changed.
    private var lastStartTimeUs: TimeMicros = TimeMicros(-1)
    /**
     * -1 means no selection seen yet, so the first selection change counts as a start change and
     * previews the start.
     */
    private var lastEndTimeUs: TimeMicros = TimeMicros(-1)

    override fun pause() {
        findViewById<PlaybackView>(R.id.player).clearState()
    }

    override fun getCancelEvents() = Observable.merge(
        cancelSubject,
        findViewById<ImageView>(R.id.cancel_button).clicks()
    )

    /**
     * switchMapSingle drops a pending lookup when a newer click arrives; the range is read from
     * the timeline view at the moment the file arrives.
     */
    override fun getSubmitEvents(): Observable<V2Timeline> =
        findViewById<ImageView>(R.id.submit_button).clicks().switchMapSingle {
            currentVideoSubject.firstOrError().map { file ->
                V2Timeline.ofFile(
                    file,
                    timelineView.startTimeUs,
                    timelineView.endTimeUs,
                    playbackOptions(muted = true)
                )
            }
        }

    private val trimChangedSubject = PublishSubject.create<V2Timeline>()
    override fun getTrimChangedEvents(): PublishSubject<V2Timeline> = trimChangedSubject

    override fun onBackPressed(): OnBackPressedListener.BackPressResult {
        cancelSubject.onNext(Unit)
        return OnBackPressedListener.BackPressResult.HANDLED
    }

    override fun loadFile(file: V2File, startUs: Long, endUs: Long) {
        loadTimelineEntry(TimelineEntry(file), startUs, endUs)
    }

    /**
     * The full range goes to the timeline view; a saved selection is restored only when the entry
     * already carries a trim, and the file is published last.
     */
    override fun loadTimelineEntry(timelineEntry: TimelineEntry, startUs: Long, endUs: Long) {
        currentVideo = timelineEntry.file

        // Enable play and pause.
        findViewById<ImageView>(R.id.play_pause).isEnabled = true

        findViewById<PlaybackView>(R.id.player).setTimeline(V2Timeline(mutableListOf(timelineEntry)))

        timelineView.apply {
            setVideo(timelineEntry.file, startUs.toTimeMicros(), endUs.toTimeMicros())

            if (timelineEntry.hasStartTrim || timelineEntry.hasEndTrim) {
                setSelection(timelineEntry.startUs, timelineEntry.endUs)
            }
        }

        currentVideoSubject.onNext(timelineEntry.file)
    }

    /**
     * Example: last seen start 0 and end 5000000; dragging the end to 4000000 leaves the start
     * unchanged and changes the end, so 4000000 is previewed. Moving the start to 1000000 previews
     * 1000000 instead.
     */
    private fun seekToTrimChange() {
        val startUs = timelineView.startTimeUs
        val startUnchanged = lastStartTimeUs == startUs
        val endUs = timelineView.endTimeUs
        val endChanged = lastEndTimeUs != endUs

        lastEndTimeUs = endUs
        lastStartTimeUs = startUs

        // Only the end of the selection moved: preview the end, otherwise the start.
        if (startUnchanged && startUs >= TimeMicros(0) && endChanged) {
            findViewById<PlaybackView>(R.id.player).previewTimestamp(endUs)
        } else {
            findViewById<PlaybackView>(R.id.player).previewTimestamp(startUs)
        }
    }

    /**
     * The player timeline is swapped only if play/pause is selected; the subscription clears that
     * flag on every selection change, so this happens only when play was pressed within the
     * debounce window. The new timeline is always emitted.
     */
    private fun updateTrim() {
        val timeline = V2Timeline.ofFile(
            currentVideo,
            timelineView.startTimeUs,
            timelineView.endTimeUs
        )

        if (findViewById<ImageView>(R.id.play_pause).isSelected) {
            findViewById<PlaybackView>(R.id.player).setTimeline(timeline)
            findViewById<PlaybackView>(R.id.player).setPlayWhenReady(
                findViewById<ImageView>(R.id.play_pause).isSelected
            )
        }
        timber.log.Timber.v("updateTrim(%s)", timeline)
        trimChangedSubject.onNext(timeline)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        ViewAttachHelper.attach(this, trimmerViewAttachConfig())
        // React on changes to the trim region.
        disposables += timelineView
            .selectionChangedEvents
            .doOnNext {
                findViewById<ImageView>(R.id.play_pause).isSelected = false
                findViewById<PlaybackView>(R.id.player).pausePlayer()
                seekToTrimChange()
            }
            .debounce(TrimChangedDebounceInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateTrim()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // clear, not dispose, keeps the container usable when the view is attached again.
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setBackgroundColor(0xFF1A1D24.toInt())

        // Setting the top bar back action can throw IllegalStateException; it is tolerated only in
        // layout preview and rethrown at runtime.
        try {
            this.setTopBarBackAction()

            findViewById<ImageView>(R.id.play_pause).apply {
                // Initially disable play and pause button.
                isEnabled = false

                // isSelected holds the playing state; starting playback reloads the player with
                // the current selection so only the trimmed range plays.
                setOnClickListener {
                    if (!::currentVideo.isInitialized) return@setOnClickListener
                    val isPlaying = !it.isSelected
                    it.isSelected = isPlaying

                    if (isPlaying) {

                        this@VideoTrimmerView.findViewById<PlaybackView>(R.id.player).setTimeline(
                            V2Timeline.ofFile(
                                currentVideo,
                                this@VideoTrimmerView.findViewById<TimelineView3>(R.id.timeline).startTimeUs,
                                this@VideoTrimmerView.findViewById<TimelineView3>(R.id.timeline).endTimeUs
                            )
                        )
                    }
                    this@VideoTrimmerView.findViewById<PlaybackView>(R.id.player).setPlayWhenReady(isPlaying)
                }
            }
        } catch (e: IllegalStateException) {
            if (isInEditMode) {
                timber.log.Timber.w(e, "No activity for view? Should just be in layout preview...")
            } else {
                throw e
            }
        }
    }

    /**
     * The timeline view is hidden while loading and shown again afterwards.
     */
    override fun setLoading(isLoading: Boolean) {
        showLoading(isLoading)
        if (!isLoading) {
            findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
        }
        (timelineView as View).visibility = if (!isLoading) View.VISIBLE else View.GONE
    }

    override fun setLoadingProgress(progressPct: Int) {
        showLoading(false)
        loadingProgressView.progress = progressPct
    }

    companion object {
        /**
         * Milliseconds of quiet required before a trim change is published.
         */
        private const val TrimChangedDebounceInterval = 300L
    }
}
