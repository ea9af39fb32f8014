/*
 * Moshi adapter that reads and writes ConversationIdRequest as a JSON object with a single
 * conversationID string. fromJson walks the object's names, keeps the conversationID value and
 * skips any others, then builds the request. toJson writes the one field back.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversationID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationID")

    override fun toString(): String = "GeneratedJsonAdapter(ConversationIdRequest)"

    override fun fromJson(reader: JsonReader): ConversationIdRequest {
        reader.beginObject()
        var conversationID: String? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, so 0 is conversationID. -1 means an
            // unlisted name, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> conversationID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'conversationID' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // A missing key leaves conversationID null and fails here, while an explicit JSON null has
        // already failed inside the loop.
        return ConversationIdRequest(
                conversationID = conversationID ?: throw JsonDataException(
                "Required property 'conversationID' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationIdRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversationID")
        stringAdapter.toJson(writer, value.conversationID)
        writer.endObject()
    }
}
