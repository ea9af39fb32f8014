package co.v2.feat.videotrimmer

import co.v2.playback.TimelineEntry
import co.v2.playback.V2File
import co.v2.playback.V2Timeline
import io.reactivex.Observable

/** Trimming a recorded or picked video before post-production. */
interface VideoTrimmerContract {
    fun pause()
    fun getCancelEvents(): Observable<Unit>
    /** Emits the trimmed timeline when submit is tapped. */
    fun getSubmitEvents(): Observable<V2Timeline>
    fun getTrimChangedEvents(): Observable<V2Timeline>
    fun loadFile(file: V2File, startUs: Long, endUs: Long)
    fun loadTimelineEntry(timelineEntry: TimelineEntry, startUs: Long, endUs: Long)
    fun setLoading(isLoading: Boolean)
    fun setLoadingProgress(progressPct: Int)
}

/** The trimmer's timeline strip: a video's thumbnails under a selection range. */
interface TimelineView {
    val startTimeUs: co.v2.util.time.TimeMicros
    val endTimeUs: co.v2.util.time.TimeMicros
    val selectionChangedEvents: Observable<Unit>
    /** Shows [file] limited to [startUs]..[endUs]; [videoDurationUs] defaults to that end. */
    fun setVideo(
        file: V2File,
        startUs: co.v2.util.time.TimeMicros,
        endUs: co.v2.util.time.TimeMicros,
        videoDurationUs: co.v2.util.time.TimeMicros = endUs
    )
    fun setSelection(startUs: co.v2.util.time.TimeMicros, endUs: co.v2.util.time.TimeMicros)
}

/** The trimmer attaches with the default attach observers. */
internal fun trimmerViewAttachConfig() = co.v2.ui.ViewAttachDefaults.observers()
