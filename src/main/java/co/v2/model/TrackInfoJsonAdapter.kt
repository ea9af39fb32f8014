/*
 * Reads and writes TrackInfo as a JSON object with the two numeric keys videoTL and audioTL.
 * fromJson matches each key through the prebuilt options table and parses it with the one shared
 * Double adapter. It skips keys it does not know, and it builds the object only after both values
 * were seen. toJson writes both keys in a fixed order and refuses a null value.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackInfo>() {
    /**
     * selectName returns a key's position in this list, so 0 is videoTL and 1 is audioTL; any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoTL", "audioTL")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "videoTL")

    override fun fromJson(reader: JsonReader): TrackInfo {
        var videoTL: Double? = null
        var audioTL: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoTL = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'videoTL' was null at ${reader.path}")
                1 -> audioTL = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'audioTL' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"videoTL": 1.5} fails here and names audioTL. If a key appears twice, the
        // later value wins.
        return TrackInfo(
                videoTL = videoTL ?: throw JsonDataException("Required property 'videoTL' missing at ${reader.path}"),
                audioTL = audioTL ?: throw JsonDataException("Required property 'audioTL' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoTL")
        doubleAdapter.toJson(writer, value.videoTL)
        writer.name("audioTL")
        doubleAdapter.toJson(writer, value.audioTL)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TrackInfo").append(')')
    }
}
