/*
 * Moshi adapter for GetMessagesRequest, a JSON object with a required conversationID, an optional
 * integer limit and an optional nullable cursor. fromJson reads the keys in one pass and skips
 * unknown ones. It builds the request from conversationID alone so the data class defaults apply,
 * then copies in whatever limit and cursor the JSON supplied.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMessagesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetMessagesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversationID", "limit",
            "cursor")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(GetMessagesRequest)"

    override fun fromJson(reader: JsonReader): GetMessagesRequest {
        reader.beginObject()
        var conversationID: String? = null
        // Nullable only to mark absence: a JSON null limit throws in the loop, so null here means
        // the key was missing.
        var limit: Int? = null
        var cursor: String? = null
        // This flag is needed because null is a legal cursor value, so the flag rather than the
        // variable tells whether the key appeared.
        var cursor_isSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> conversationID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'conversationID' was null at ${reader.path}")
                1 -> limit = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'limit' was null at ${reader.path}")
                2 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    cursor_isSet = true
                }
            }
        }
        reader.endObject()
        // For example, {"conversationID":"c"} yields limit 50 and cursor null, while adding
        // "limit":20 and "cursor":"x" yields limit 20 and cursor x.
        val result = GetMessagesRequest(
                conversationID = conversationID ?: throw JsonDataException(
                "Required property 'conversationID' missing at ${reader.path}")
        )
        // Fields absent from the JSON keep their defaults; an explicit null cursor overrides
        return result.copy(
                limit = limit ?: result.limit,
                cursor = if (cursor_isSet) cursor else result.cursor
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMessagesRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversationID")
        stringAdapter.toJson(writer, value.conversationID)
        writer.name("limit")
        // limit is always written, so the default of 50 goes out explicitly when the caller never
        // set it.
        intAdapter.toJson(writer, value.limit)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }
}
