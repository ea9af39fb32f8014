/*
 * Converts VideoMedia to and from a JSON object. fromJson walks the object's keys and maps each
 * one to a slot through the options table. It parses each value with one of five field adapters,
 * which are built once from the Moshi instance, and it skips unknown keys. After the object
 * closes, id and url must be present, size and duration fall back to 0 and 0.0, and a missing
 * track stays null. toJson writes the six keys in a fixed order through the same adapters.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoMediaJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMedia>() {
    /**
     * The when branches 0 to 5 depend on this order, since selectName returns a key's index in
     * this list and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "url", "size", "duration", "videoTrack", "audioTrack")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "size")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "duration")

    private val nullableVideoTrackAdapter: JsonAdapter<VideoTrack?> = moshi.adapter(VideoTrack::class.java,
            emptySet(), "videoTrack")

    private val nullableAudioTrackAdapter: JsonAdapter<AudioTrack?> = moshi.adapter(AudioTrack::class.java,
            emptySet(), "audioTrack")

    override fun fromJson(reader: JsonReader): VideoMedia {
        var id: String? = null
        var url: String? = null
        var size: Long? = null
        var duration: Double? = null
        var videoTrack: VideoTrack? = null
        var audioTrack: AudioTrack? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                // An explicit JSON null for size or duration is an error even though the property
                // has a default; only a missing key gets the default.
                2 -> size = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'size' was null at ${reader.path}")
                3 -> duration = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'duration' was null at ${reader.path}")
                // Track results are stored as returned, so a null track is kept rather than
                // raising an error as the other fields do.
                4 -> videoTrack = nullableVideoTrackAdapter.fromJson(reader)
                5 -> audioTrack = nullableAudioTrackAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","url":"u"} yields size 0, duration 0.0 and no tracks, while a
        // body without url throws here.
        return VideoMedia(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
                size = size ?: 0,
                duration = duration ?: 0.0,
                videoTrack = videoTrack,
                audioTrack = audioTrack
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoMedia?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.name("videoTrack")
        nullableVideoTrackAdapter.toJson(writer, value.videoTrack)
        writer.name("audioTrack")
        nullableAudioTrackAdapter.toJson(writer, value.audioTrack)
        writer.endObject()
    }

    /**
     * A capacity of 33 leaves room for the 32 characters of "GeneratedJsonAdapter(VideoMedia)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VideoMedia").append(')')
    }
}
