/*
 * Holds an in-progress camera recording with its output files, duration and camera flags, and can
 * be written to a Parcel or restored from JSON. Duration is kept as a raw Long in durationLong and
 * exposed as Millis through getDuration and setDuration. writeToParcel and CREATOR must handle the
 * same eight fields in the same order and with the same encodings. fromSerialized parses JSON with
 * JsonParser and, when no creation was stored, rebuilds one from a top-level timeline field.
 */
package co.v2.feat.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.talrolor.Navigation
import co.v2.model.creation.V2Composition
import co.v2.model.creation.V2Creation
import co.v2.nav.Origin
import co.v2.playback.V2Timeline
import co.v2.util.JsonParser
import co.v2.util.time.Millis
import java.io.File

@Keep
data class CameraState(
    var creation: V2Creation,
    var videoOutputFile: File?,
    var thumbOutputFile: File?,
    private var durationLong: Long,
    val isFromCameraRoll: Boolean,
    var isCameraFrontFacing: Boolean,
    var isLetterboxed: Boolean,
    private val ignoreForParcelable: Boolean = false,
    ) : Parcelable {

    /**
     * Defaults give an empty timeline, no files and zero duration; isCameraFrontFacing and
     * isLetterboxed are always passed as false, and ignoreForParcelable keeps its default false.
     */
    constructor(
        creation: V2Creation = V2Creation(V2Composition(V2Timeline())),
        videoOutputFile: File? = null,
        thumbOutputFile: File? = null,
        duration: Millis = Millis(0),
        isFromCameraRoll: Boolean = false
    ) : this(creation, videoOutputFile, thumbOutputFile, duration.value, isFromCameraRoll, false, false)

    fun setDuration(duration: Millis) {
        this.durationLong = duration.value
    }

    fun getDuration(): Millis {
        return Millis(durationLong)
    }

    /**
     * File name minus its last extension, e.g. clip.mp4 gives clip; null when no video file is
     * set.
     */
    val uploadId: String?
        get() = videoOutputFile?.let { it.nameWithoutExtension }

    val isNotEmpty: Boolean
        get() = getDuration() > 0

    /**
     * Both output files must be set before this is called; a null file makes the !! throw.
     */
    internal fun toNav(origin: Origin) =
        Navigation.CameraNavInfo(
            videoOutputFile!!,
            thumbOutputFile!!,
            isFromCameraRoll,
            origin
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(creation, flags)
            this.writeSerializable(videoOutputFile)
            this.writeSerializable(thumbOutputFile)
            this.writeLong(durationLong)
            // Booleans are written as ints, 1 for true and 0 for false; CREATOR reads any nonzero
            // value back as true.
            this.writeInt(if (isFromCameraRoll) 1 else 0)
            this.writeInt(if (isCameraFrontFacing) 1 else 0)
            this.writeInt(if (isLetterboxed) 1 else 0)
            this.writeInt(if (ignoreForParcelable) 1 else 0)
        }
    }

    companion object {

        /**
         * Built once with the secondary constructor's defaults; empty returns this same instance
         * on every access.
         */
        private val EMPTY = CameraState()

        val empty: CameraState
            get() = EMPTY

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraState?> {
            override fun createFromParcel(source: Parcel): CameraState =

                CameraState(
                    creation = source.readParcelable<V2Creation>(CameraState::class.java.classLoader) as V2Creation,
                    videoOutputFile = source.readSerializable() as File?,
                    thumbOutputFile = source.readSerializable() as File?,
                    durationLong = source.readLong(),
                    isFromCameraRoll = source.readInt() != 0,
                    isCameraFrontFacing = source.readInt() != 0,
                    isLetterboxed = source.readInt() != 0,
                    ignoreForParcelable = source.readInt() != 0
                )


            override fun newArray(size: Int): Array<CameraState?> = arrayOfNulls(size)
        }

        fun fromSerialized(serialized: String): CameraState? {
            val old = JsonParser.fromJson(
                CameraState::class.java,
                serialized
            )

            return if (old == null) {
                null
            } else {
                if (old.creation == null) {
                    // No creation stored: rebuild it from a top-level "timeline" field
                    val buffer = okio.Buffer()
                    buffer.writeUtf8(serialized)
                    val reader = com.squareup.moshi.JsonReader.of(buffer)
                    // Lenient mode lets the reader accept JSON that strict parsing would reject.
                    reader.setLenient(true)

                    reader.beginObject()
                    // Walks only the top-level keys, skipping each non-matching value whole; the
                    // first timeline key decides the result.
                    while (reader.hasNext()) {
                        if (reader.nextName() == "timeline") {
                            val timelineAdapter = JsonParser.instance.adapter(
                                V2Timeline::class.java
                            )
                            val timeline = timelineAdapter.fromJson(reader)
                            if (timeline != null) {
                                return old.copy(creation = V2Creation(V2Composition(timeline)))
                            } else {
                                return null
                            }
                        } else {
                            reader.skipValue()
                        }
                    }
                    // Reached when the object has no timeline key.
                    return null
                } else {
                    old
                }
            }
        }
    }
}
