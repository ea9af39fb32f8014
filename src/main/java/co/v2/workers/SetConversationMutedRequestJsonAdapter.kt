/*
 * Converts SetConversationMutedRequest to and from a JSON object with the keys "conversationId"
 * and "shouldBeMuted". Decoding walks the object key by key and keeps each known value in a
 * nullable local. Unknown keys are skipped. The request is built only after endObject, so a null
 * or missing field throws JsonDataException, and the message gives the reader path. Encoding
 * writes both fields, conversationId first.
 */
package co.v2.workers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetConversationMutedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetConversationMutedRequest>() {
    /**
     * selectName reports a position in this list, 0 for conversationId and 1 for shouldBeMuted, so
     * these match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
            "shouldBeMuted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "shouldBeMuted")

    override fun fromJson(reader: JsonReader): SetConversationMutedRequest {
        var conversationId: String? = null
        var shouldBeMuted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as soon as it is read, with its path. An
                // absent key is handled later, in the constructor call.
                0 -> conversationId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'conversationId' was null at ${reader.path}")
                1 -> shouldBeMuted = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'shouldBeMuted' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the entire value, however deeply nested, so parsing resumes
                    // at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"shouldBeMuted":true}, conversationId is still null at this point and the
        // elvis throws "Required property 'conversationId' missing".
        return SetConversationMutedRequest(
                conversationId = conversationId ?: throw JsonDataException("Required property 'conversationId' missing at ${reader.path}"),
                shouldBeMuted = shouldBeMuted ?: throw JsonDataException("Required property 'shouldBeMuted' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SetConversationMutedRequest?) {
        // Writing a null is refused; nullSafe() gives an adapter that writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("shouldBeMuted")
        booleanAdapter.toJson(writer, value.shouldBeMuted)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SetConversationMutedRequest").append(')')
    }
}
