/*
 * Holds one timeline clip: a file reference plus trim points, recorded duration and pipeline
 * flags. These are stored as raw Long and Int fields and exposed through Microseconds,
 * Milliseconds and PipelineFlag wrappers. Long.MIN_VALUE marks an untrimmed end, and a recorded
 * duration of zero or less means none was recorded. Those sentinels drive hasEndTrim,
 * timeIsBeforeEnd and durationUs. Parceling writes and reads the fields in one fixed order, so
 * writeToParcel and createFromParcel must change together.
 */
package co.v2.playback

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import co.v2.util.time.Microseconds
import co.v2.util.time.Milliseconds

import java.io.File

/**
 * A [V2File] along with its trim points, recorded duration and pipeline flags.
 */
@Keep data class TimelineEntry(
    val file: V2File,
    private val startUsLong: Long,
    /** [Long.MIN_VALUE] when the end is not trimmed. */
    private val endUsLong: Long,
    private var recordedDurationMsLong: Long,
    private val flagsInt: Int,
    private val ignoreForParcelable: Boolean = false
) : Parcelable {
    constructor(
        file: V2File,
        startUs: Microseconds = Microseconds(0),
        endUs: Microseconds = Microseconds(Long.MIN_VALUE),
        recordedDurationMs: Milliseconds = Milliseconds(-1),
        flags: PipelineFlag = PipelineFlag()
        ) : this(file, startUs.value, endUs.value, recordedDurationMs.value, flags.value)

    constructor(
        file: File,
        startUs: Microseconds = Microseconds(0),
        endUs: Microseconds = Microseconds(Long.MIN_VALUE),
        recordedDurationMs: Milliseconds = Milliseconds(-1),
        flags: PipelineFlag = PipelineFlag()
        ) : this(V2File.ofFile(file), startUs, endUs, recordedDurationMs, flags)

    val startUs: Microseconds
        get() = Microseconds(startUsLong)
    val endUs: Microseconds
        get() = Microseconds(endUsLong)
    val durationUs: Microseconds
        get() {
            // Without a recorded duration, the span between the trim points is used.
            return if (recordedDurationMs > 0L) {
                recordedDurationMs.toMicroseconds()
            } else {
                // Example: start 1000000 and end 3000000 with no recorded duration give 2000000
                // µs.
                endUs - startUs
            }
        }

    /**
     * A value of zero or less means that no duration was recorded.
     */
    var recordedDurationMs: Milliseconds
        get() = Milliseconds(recordedDurationMsLong)
        set(value) { recordedDurationMsLong = value.value }

    val hasEndTrim: Boolean get() = endUs.value != Long.MIN_VALUE
    /**
     * A start of zero, the default, counts as untrimmed.
     */
    val hasStartTrim: Boolean get() = startUs > 0L
    val hasAnyTrim: Boolean get() = hasStartTrim || hasEndTrim
    /**
     * With an untrimmed end, every time counts as before the end.
     */
    fun timeIsBeforeEnd(time: Microseconds): Boolean =
        endUs.value == Long.MIN_VALUE || time < endUs
    val flags: PipelineFlag get() = PipelineFlag(flagsInt)

    companion object CREATOR : Parcelable.Creator<TimelineEntry> {
        override fun createFromParcel(parcel: Parcel): TimelineEntry =
            TimelineEntry(parcel.readParcelable(TimelineEntry::class.java.classLoader)!!,
                          parcel.readLong(),
                          parcel.readLong(),
                          parcel.readLong(),
                          parcel.readInt(),
                          parcel.readInt() != 0)
        override fun newArray(size: Int): Array<TimelineEntry?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(file, flags)
        parcel.writeLong(startUsLong)
        parcel.writeLong(endUsLong)
        parcel.writeLong(recordedDurationMsLong)
        parcel.writeInt(flagsInt)
        // Booleans are written as an Int, 1 or 0, to match the readInt in createFromParcel.
        parcel.writeInt(if (ignoreForParcelable) 1 else 0)
    }
}
