/*
 * Models the text and image overlays placed on a video, each with a position, scale, rotation and
 * a microsecond time window, and makes them both Parcelable and JSON-serializable. The sealed
 * parent holds the shared geometry and timing, decides equality from the subtype tag and id alone,
 * and answers whether an overlay is showing at a given time. Each subtype stores its window as raw
 * startUs/endUs longs and exposes it as TimeMicros through properties that read and write those
 * same fields. The companion factory lets Moshi pick the subtype from a "type" label.
 */
package co.v2.model.creation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.net.toUri
import co.v2.model.HexColor
import co.v2.util.time.TimeMicros
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.File

/**
 * The tag is fixed by each subtype's constructor call and is part of equality, so a Text and an
 * Image with the same id never compare equal.
 */
sealed class V2Overlay(private val type: Type) : Parcelable {
    abstract val id: Long
    abstract var x: Float
    abstract var y: Float
    abstract var scale: Float
    abstract var rotationDegree: Float
    abstract var start: TimeMicros
    abstract var end: TimeMicros
    /**
     * Each subtype returns a new instance with the same values, id included, so the result equals
     * the original.
     */
    abstract fun copy(): V2Overlay

    @Keep
    enum class Type {
        TEXT,
        IMAGE
    }

    /**
     * Only type and id count, so editing position, timing or content never changes equality or
     * hash, and an overlay stays findable in a hashed collection while it is edited.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is V2Overlay && type == other.type && id == other.id
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    // A non-positive start or a negative end leaves that side of the range open.
    fun isActiveAt(time: Long): Boolean {
        // Both bounds are inclusive: start 0 with end -1 gives Long.MIN_VALUE..Long.MAX_VALUE, so
        // every time is active, while start 1000 with end 5000 makes 1000 and 5000 active but not
        // 5001.
        val normalizedStart = if (start <= 0L) {
            Long.MIN_VALUE
        } else {
            start.micros
        }
        val normalizedEnd = if (end < 0L) {
            Long.MAX_VALUE
        } else {
            end.micros
        }
        return normalizedStart <= time && normalizedEnd >= time
    }

    /**
     * Moshi generates an adapter for this class; that adapter and the parcel CREATOR both call the
     * primary constructor with raw microsecond longs.
     */
    @JsonClass(generateAdapter = true)
    data class Text(
        override val id: Long,
        var text: String,
        var fontSizeSp: Float = 0F,
        @HexColor var textColor: Int = 0,
        @HexColor var textBackgroundColor: Int = 0,
        override var scale: Float,
        override var rotationDegree: Float = 0F,
        override var x: Float,
        override var y: Float,
        var startUs: Long,
        var endUs: Long
        ) : V2Overlay(Type.TEXT) {

        /**
         * Both time defaults are Long.MIN_VALUE, which isActiveAt treats as open, so a new overlay
         * is active at every time until given a window. The id comes from the millisecond clock,
         * and since equality uses id, two Text overlays made in the same millisecond compare
         * equal. The trailing parameter is accepted and ignored.
         */
        constructor(
            text: String,
            fontSizeSp: Float = 0F,
            @HexColor textColor: Int = 0,
            @HexColor textBackgroundColor: Int = 0,
            scale: Float = 1F,
            rotationDegree: Float = 0F,
            x: Float = .5F,
            y: Float = .5F,
            start: TimeMicros = TimeMicros(Long.MIN_VALUE),
            end: TimeMicros = TimeMicros(Long.MIN_VALUE),
            id: Long = System.currentTimeMillis(),
            @Suppress("UNUSED_PARAMETER") unused: Int = 0
        ) : this(id, text, fontSizeSp, textColor, textBackgroundColor, scale, rotationDegree, x, y, start.micros, end.micros)

        /**
         * A new TimeMicros is built on each read and the setter writes straight through, so start
         * and startUs never disagree.
         */
        override var start: TimeMicros
            get() {
                return TimeMicros(startUs)
            }
            set(value) {
                startUs = value.micros
            }

        override var end: TimeMicros
            get() {
                return TimeMicros(endUs)
            }
            set(value) {
                endUs = value.micros
            }

        override fun copy(): Text {
            // Calls the data-class copy with unchanged values, so every field is duplicated
            // shallowly.
            return copy(id = id, textColor = textColor)
        }

        /**
         * Defers to the parent so the data class does not compare every field.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A parcel is read back by position, so this order must match createFromParcel exactly; a
         * new field goes in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(text)
            parcel.writeFloat(fontSizeSp)
            parcel.writeInt(textColor)
            parcel.writeInt(textBackgroundColor)
            parcel.writeFloat(scale)
            parcel.writeFloat(rotationDegree)
            parcel.writeFloat(x)
            parcel.writeFloat(y)
            parcel.writeLong(startUs)
            parcel.writeLong(endUs)
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                // Reads in write order; the non-null assertion holds because text is always
                // written from a non-null String.
                return Text(
                        id = parcel.readLong(),
                        text = parcel.readString()!!,
                        fontSizeSp = parcel.readFloat(),
                        textColor = parcel.readInt(),
                        textBackgroundColor = parcel.readInt(),
                        scale = parcel.readFloat(),
                        rotationDegree = parcel.readFloat(),
                        x = parcel.readFloat(),
                        y = parcel.readFloat(),
                        startUs = parcel.readLong(),
                        endUs = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Image(
        override val id: Long,
        var file: File,
        override var scale: Float,
        override var rotationDegree: Float = 0F,
        override var x: Float,
        override var y: Float,
        var startUs: Long,
        var endUs: Long
        ) : V2Overlay(Type.IMAGE) {

        /**
         * Defaults mirror Text: centred at 0.5, scale 1, an open time window and a clock-based id.
         */
        constructor(
            file: File,
            scale: Float = 1F,
            rotationDegree: Float = 0F,
            x: Float = .5F,
            y: Float = .5F,
            start: TimeMicros = TimeMicros(Long.MIN_VALUE),
            end: TimeMicros = TimeMicros(Long.MIN_VALUE),
            id: Long = System.currentTimeMillis(),
            @Suppress("UNUSED_PARAMETER") unused: Int = 0
        ) : this(id, file, scale, rotationDegree, x, y, start.micros, end.micros)

        /**
         * Rebuilt from file on every read through toUri, so it follows later changes to file.
         */
        val fileUri: String
            get() {
                return file.toUri().toString()
            }

        override var start: TimeMicros
            get() {
                return TimeMicros(startUs)
            }
            set(value) {
                startUs = value.micros
            }

        override var end: TimeMicros
            get() {
                return TimeMicros(endUs)
            }
            set(value) {
                endUs = value.micros
            }

        override fun copy(): Image {
            return copy(id = id, file = file)
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            // File is Serializable, so it travels as a serialized object and is read back with a
            // cast in createFromParcel.
            parcel.writeSerializable(file)
            parcel.writeFloat(scale)
            parcel.writeFloat(rotationDegree)
            parcel.writeFloat(x)
            parcel.writeFloat(y)
            parcel.writeLong(startUs)
            parcel.writeLong(endUs)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                        id = parcel.readLong(),
                        file = parcel.readSerializable() as File,
                        scale = parcel.readFloat(),
                        rotationDegree = parcel.readFloat(),
                        x = parcel.readFloat(),
                        y = parcel.readFloat(),
                        startUs = parcel.readLong(),
                        endUs = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Moshi reads the "type" key to choose Text or Image by enum name and writes that label on
         * output; a subtype missing here cannot be decoded through the parent type.
         */
        val adapterFactory: JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(V2Overlay::class.java, "type")
                .withSubtype(Text::class.java, Type.TEXT.name)
                .withSubtype(Image::class.java, Type.IMAGE.name)
    }

}
