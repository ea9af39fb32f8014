/*
 * Reads any JSON object as a fresh UnsupportedChatBody, discarding every key, and writes the body
 * back as an empty object.
 */
package co.v2.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsupportedChatBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UnsupportedChatBody>() {
    /**
     * With no names listed, selectName always returns -1, so each key and its value are skipped;
     * for example, {"a":1} reads as an empty body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UnsupportedChatBody {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnsupportedChatBody()
    }

    /**
     * A null body throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, body: UnsupportedChatBody?) {
        if (body == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnsupportedChatBody)"
}
