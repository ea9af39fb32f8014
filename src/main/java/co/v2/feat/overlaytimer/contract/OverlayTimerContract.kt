package co.v2.feat.overlaytimer.contract

import co.v2.model.creation.V2Overlay
import co.v2.playback.V2Timeline
import co.v2.ui.Resource
import io.reactivex.Observable
import io.reactivex.Single

/** Setting when an overlay shows: its start and end over the video's timeline. */
interface OverlayTimerContract {
    fun bindTimeline(timeline: V2Timeline, overlay: V2Overlay)
    /** Emits when a handle is let go. */
    fun getChangeFinishes(): Observable<Unit>
    fun getChanges(): Observable<V2Overlay>
    /** The timed overlay on accept, an empty resource on cancel. */
    fun getResult(): Single<Resource<V2Overlay>>
}
