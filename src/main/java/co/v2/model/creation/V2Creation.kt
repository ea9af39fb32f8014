package co.v2.model.creation

import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.playback.TimelineEntry
import co.v2.playback.V2File
import co.v2.playback.V2Timeline
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * One creation, made of a [V2Composition] and a self-destruct delay.
 *
 * @property composition the underlying [V2Composition]
 * @property selfDestructDelay the self-destruct delay of this creation, -1 by default
 */
@Keep
@Parcelize
data class V2Creation(
    val composition: V2Composition,
    val selfDestructDelay: Long = -1
) : Parcelable {
    /**
     * The [V2Timeline] of the [composition].
     */
    var timeline: V2Timeline
        get() = composition.timeline
        set(value) {
            // The composition is changed in place, so every holder of the same V2Composition sees
            // the new timeline. This creation's equality and hashCode change with it, even though
            // its properties are vals.
            composition.timeline = value
        }

    /**
     * True if the [composition] has any overlays.
     */
    val hasOverlays: Boolean
        get() = !composition.overlays.isNullOrEmpty()

    /**
     * Returns a [Sequence] of all [TimelineEntry]s of the [timeline].
     */
    val entries: Sequence<TimelineEntry>
        get() = composition.entries

    /**
     * Returns a [Sequence] of all [V2File]s referenced by this timeline.
     */
    val attachedFiles: Sequence<V2File>
        get() = composition.attachedFiles

    /**
     * Returns a [Sequence] of all [File]s referenced by this timeline, along with their
     * processed and scaled counterparts.
     */
    val attachedLocalFiles: Sequence<File>
        get() = composition.attachedLocalFiles
}
