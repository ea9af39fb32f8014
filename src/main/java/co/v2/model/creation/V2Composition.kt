package co.v2.model.creation

import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.playback.TimelineEntry
import co.v2.playback.V2File
import co.v2.playback.V2Timeline
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * A [V2Timeline] together with optional [V2Overlay]s, a [V2SoundTrack] and a beat.
 *
 * @property timeline the [V2Timeline] whose entries this composition references
 * @property overlays the [V2Overlay]s of this composition, if any
 * @property sound the [V2SoundTrack] of this composition, if any
 * @property beat the beat of this composition, if any
 */
@Keep
@Parcelize
data class V2Composition(
   var timeline: V2Timeline,
   var overlays: List<V2Overlay>? = null,
   var sound: V2SoundTrack? = null,
   var beat: String? = null
) : Parcelable {
  /**
   * Returns a [Sequence] of all [TimelineEntry]s of the [timeline].
   */
  val entries: Sequence<TimelineEntry>
    get() = sequence { yieldAll(timeline.entries()) }

  /**
   * Returns a [Sequence] of all [V2File]s referenced by this timeline.
   */
  val attachedFiles: Sequence<V2File>
    get() = entries.map { it.file }

  /**
   * Returns a [Sequence] of all [File]s referenced by this timeline, along with their
   * processed and scaled counterparts.
   */
  val attachedLocalFiles: Sequence<File>
    get() = attachedFiles.filterIsInstance<V2File.FileFile>().flatMap { sequenceOf(it.file, it.file.processedFile(), it.file.scaledFile()) }
}
