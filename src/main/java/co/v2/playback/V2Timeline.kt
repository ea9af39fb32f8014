/*
 * Keeps an ordered, parcelable list of TimelineEntry values together with an insertion cursor.
 * Each place inserts at the cursor and then advances it, so a run of places keeps the order in
 * which they were made, and both remove methods clamp the cursor so it never exceeds the list
 * size. The parcel holds the entry count, then each entry, then the cursor, and TimelineCreator
 * reads them back in that order.
 */
package co.v2.playback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.util.time.Micros
import java.io.File

@Keep
data class V2Timeline(private val elements: MutableList<TimelineEntry> = mutableListOf(), private var cursor: Int = 0) : Parcelable {

    constructor(files: List<File>) : this() {
        // The cursor starts at 0 and equals the size after each add, so the files are appended in
        // list order.
        for (file in files) place(file)
    }

    fun remove(file: File): TimelineEntry? {
        // Only FileFile entries can match, compared by File equality; the first match is removed
        // and null is returned when none is found.
        val index = elements.indexOfFirst { (it.file as? V2File.FileFile)?.file == file }
        if (index == -1) return null
        return elements.removeAt(index).also {
            // The cursor is clamped, not shifted: with size 3 and cursor 3, a removal gives size 2
            // and cursor 2.
            cursor = cursor.coerceAtMost(elements.size)
        }
    }

    val duration
        get() = Micros(elements.fold(0L) { acc, timelineEntry ->
            acc + timelineEntry.durationUs.value
        }).toDuration()

    /**
     * Returns the backing list itself, so later places and removals are visible to anyone holding
     * it.
     */
    fun entries(): List<TimelineEntry> = elements

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        elements.apply {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, 0) }
        }
        parcel.writeInt(cursor)
    }

    fun isEmpty() = elements.isEmpty()

    fun place(file: V2File, sourceStart: Micros = Micros(0), sourceEnd: Micros = Micros(Long.MIN_VALUE), reverse: Int = reverseOf()): TimelineEntry {
        // The reverse value is wrapped into the entry's PipelineFlag before the entry is inserted
        // at the cursor.
        val new = TimelineEntry(file = file, startUs = sourceStart, endUs = sourceEnd, flags = PipelineFlag(reverse))
        place(new)
        return new
    }

    fun place(file: File, sourceStart: Micros = Micros(0), sourceEnd: Micros = Micros(Long.MIN_VALUE), reverse: Int = reverseOf()): TimelineEntry =
        place(V2File.ofFile(file), sourceStart, sourceEnd, reverse)

    /**
     * The cursor is kept no greater than the new size. An empty timeline throws.
     */
    fun removeLast(): TimelineEntry {
        return elements.removeAt(elements.size - 1).also {
            cursor = cursor.coerceAtMost(elements.size)
        }
    }

    fun place(entry: TimelineEntry) {
        // Example: entries [A, B] with cursor 1; placing C gives [A, C, B] and cursor 2.
        if (cursor == elements.size) elements.add(entry)
        else elements.add(cursor, entry)
        cursor++
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2Timeline) return false
        // Entries are compared pairwise in order, and the cursor is ignored, which matches
        // hashCode using only the elements.
        if (elements.size != other.elements.size) return false
        val iterator = other.elements.iterator()
        return elements.all { it == iterator.next() }
    }

    override fun hashCode(): Int =
        elements.hashCode()

    companion object {

        fun ofEntry(timelineEntry: TimelineEntry) = V2Timeline().apply { place(timelineEntry) }
        fun ofFile(file: V2File, sourceStart: Micros = Micros(0), sourceEnd: Micros = Micros(Long.MIN_VALUE), reverse: Int = reverseOf()) =
            V2Timeline().apply { place(file, sourceStart, sourceEnd, reverse) }

        fun ofPath(file: File, sourceStart: Micros = Micros(0), sourceEnd: Micros = Micros(Long.MIN_VALUE), reverse: Int = reverseOf()) =
            V2Timeline().apply { place(file, sourceStart, sourceEnd, reverse) }

        @JvmField
        val CREATOR = TimelineCreator()
    }

    class TimelineCreator : Parcelable.Creator<V2Timeline> {
        override fun createFromParcel(parcel: Parcel): V2Timeline {
            val size = parcel.readInt()
            val list = ArrayList<TimelineEntry>(size)
            for (i in 0 until size) {
                list += TimelineEntry.CREATOR.createFromParcel(parcel)
            }
            return V2Timeline(list, parcel.readInt())
        }

        override fun newArray(size: Int): Array<V2Timeline?> = arrayOfNulls(size)

    }
}
