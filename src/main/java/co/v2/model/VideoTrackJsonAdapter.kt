/*
 * Converts VideoTrack values to and from a JSON object with the keys codec, start, length, width
 * and height, using Moshi. Reading stores each known key in a nullable local, rejects explicit
 * JSON nulls and skips unknown keys. It then fills each absent key from a default-constructed
 * VideoTrack. Writing emits all five keys in a fixed order and throws on a null track.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoTrack>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering these
     * names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codec",
            "start",
            "length",
            "width",
            "height")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "codec")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "start")
    /**
     * Width and height share this adapter, just as start and length share the double adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): VideoTrack {
        var codec: String? = null
        var start: Double? = null
        var length: Double? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching option, or -1 for any other key.
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null throws here rather than falling back. For
                // example, {"width": null} fails, while {} gives the default width.
                0 -> codec = this.stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'codec' was null at ${reader.path}")
                1 -> start = this.doubleAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'start' was null at ${reader.path}")
                2 -> length = this.doubleAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'length' was null at ${reader.path}")
                3 -> width = this.intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'width' was null at ${reader.path}")
                4 -> height = this.intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'height' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader must consume the closing brace before a track is built, so that a caller's
        // reader resumes after this object.
        reader.endObject()
        // Absent properties fall back to the defaults of a default-constructed track.
        val track = VideoTrack()
        return track.copy(codec = codec ?: track.codec,
                start = start ?: track.start,
                length = length ?: track.length,
                width = width ?: track.width,
                height = height ?: track.height)
    }

    override fun toJson(writer: JsonWriter, value: VideoTrack?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, whatever their values.
        writer.beginObject()
        writer.name("codec")
        this.stringAdapter.toJson(writer, value.codec)
        writer.name("start")
        this.doubleAdapter.toJson(writer, value.start)
        writer.name("length")
        this.doubleAdapter.toJson(writer, value.length)
        writer.name("width")
        this.intAdapter.toJson(writer, value.width)
        writer.name("height")
        this.intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoTrack)"
    }
}
