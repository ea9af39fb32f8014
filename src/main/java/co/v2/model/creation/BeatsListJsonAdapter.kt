/*
 * Reads and writes BeatsList as a JSON object with a required beats array and an optional cursor
 * key. The array goes through Moshi's List adapter for Beat. Unknown keys are skipped, and a
 * missing or null beats value throws JsonDataException once the object has been read.
 */
package co.v2.model.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BeatsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeatsList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beats", "cursor")

    private val listOfBeatAdapter: JsonAdapter<List<Beat>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Beat::class.java),
            emptySet(), "beats")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(${"BeatsList"})"

    override fun fromJson(reader: JsonReader): BeatsList {
        reader.beginObject()
        var beats: List<Beat>? = null
        var nextCursor: String? = null
        // Tracks whether cursor appeared, so the constructor default is used only when the key is
        // absent.
        var nextCursor_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beats = listOfBeatAdapter.fromJson(reader)
                    if (beats == null) {
                        throw JsonDataException("Non-null value 'beats' was null at ${reader.path}")
                    }
                }
                1 -> {
                    // A JSON null cursor is accepted and, like a missing key, leaves nextCursor
                    // null, which makes hasMore false on the result.
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursor_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (beats == null) {
            throw JsonDataException("Required property 'beats' missing at ${reader.path}")
        }
        val result = BeatsList(
                beats = beats
        )
        // With cursor set to a string, the copy carries it and hasMore is true; without the key,
        // the constructor default of null stays.
        return result.copy(
            nextCursor = if (nextCursor_isSet) nextCursor else result.nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: BeatsList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beats")
        listOfBeatAdapter.toJson(writer, value.beats)
        // Written under cursor, not nextCursor, so the output reads back through fromJson.
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}
