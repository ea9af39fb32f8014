/*
 * Moshi adapter that reads any JSON object by skipping each of its fields and always returns a
 * fresh empty UnsupportedLiveMessage, and writes a non-null message as an empty object `{}`.
 */
package co.v2.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsupportedLiveMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnsupportedLiveMessage>() {
    /**
     * With no names registered, selectName returns -1 for every key, so every name and value falls
     * into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UnsupportedLiveMessage {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnsupportedLiveMessage()
    }

    override fun toJson(writer: JsonWriter, value: UnsupportedLiveMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnsupportedLiveMessage)"
}
