/*
 * Converts ReportConversationRequest to and from a JSON object with Moshi. Reading matches each
 * key to an index through a prebuilt options table and decodes it with the shared string adapter
 * or string-list adapter. The object is built only after the closing brace, so the required-field
 * checks see the whole object. Writing emits all four fields in a fixed order.
 */
package co.v2.feat.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReportConversationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportConversationRequest>() {
    /**
     * The order here fixes the indices that selectName returns: 0 is conversationId, 1 is reason,
     * 2 is context and 3 is message_ids; a name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "reason", "context", "message_ids")
    /**
     * One string adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "conversationId")
    /**
     * Resolves an adapter for List<String> by building the parameterized type at runtime.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), setOf<Annotation>(), "message_ids")
    override fun fromJson(reader: JsonReader): ReportConversationRequest {
        var conversationId: String? = null
        var reason: String? = null
        var context: String? = null
        var message_ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, unlike an absent key, which is only checked
                // after the object closes.
                0 -> conversationId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'conversationId' was null at ${reader.path}")
                1 -> reason = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'reason' was null at ${reader.path}")
                2 -> context = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'context' was null at ${reader.path}")
                3 -> message_ids = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'message_ids' was null at ${reader.path}")
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field missing anywhere in the object throws here. message_ids is applied
        // through copy so that an absent key keeps the constructor default:
        // {"conversationId":"c","reason":"r","context":"x"} yields message_ids = [].
        return ReportConversationRequest(
                conversationId = conversationId ?: throw JsonDataException("Required property 'conversationId' missing at ${reader.path}"),
                reason = reason ?: throw JsonDataException("Required property 'reason' missing at ${reader.path}"),
                context = context ?: throw JsonDataException("Required property 'context' missing at ${reader.path}")
            ).let { it.copy(message_ids = message_ids ?: it.message_ids) }
    }

    override fun toJson(writer: JsonWriter, value_: ReportConversationRequest?) {
        if (value_ == null) {
            // A top-level null cannot be written here; callers need nullSafe() for that.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value_.conversationId)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("message_ids")
        // The list is always written, so an empty one appears as [].
        listOfStringAdapter.toJson(writer, value_.message_ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportConversationRequest)"
}
