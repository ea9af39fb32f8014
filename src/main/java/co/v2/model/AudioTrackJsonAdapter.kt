/*
 * Converts AudioTrack to and from a JSON object with the keys codec, start and length. fromJson
 * accepts the keys in any order, skips unknown ones and treats every key as optional, while toJson
 * always writes all three.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AudioTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioTrack>() {

    private val options: JsonReader.Options = JsonReader.Options.of("codec", "start", "length")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "codec")

    /**
     * This one adapter serves both start and length, since both are non-null Double values.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): AudioTrack {
        var codec: String? = null
        var start: Double? = null
        var length: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws, whereas a missing key keeps its
                // default.
                0 -> codec = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'codec' was null at ${reader.path}")

                1 -> start = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'start' was null at ${reader.path}")

                2 -> length = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'length' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each missing field falls back to the value from a no-argument AudioTrack; for example,
        // {"start": 1.5} yields start 1.5 and length 0.0, with codec left at its default.
        val result = AudioTrack()
        return result.copy(codec = codec ?: result.codec, start = start ?: result.start, length =
                length ?: result.length)
    }

    override fun toJson(writer: JsonWriter, value_: AudioTrack?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable"
                    + " values.")
        }
        writer.beginObject()
        writer.name("codec")
        stringAdapter.toJson(writer, value_.codec)

        writer.name("start")
        doubleAdapter.toJson(writer, value_.start)

        writer.name("length")
        doubleAdapter.toJson(writer, value_.length)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AudioTrack)"
}
