/*
 * Converts ApiChatMessage to and from a JSON object with the keys id, body, createdAt and
 * authorID. Each value goes through an adapter fetched once from the Moshi instance passed to the
 * constructor. fromJson collects the keys in any order into nullable locals and skips unknown
 * keys. A JSON null fails at its own key, and a missing key fails after the object is closed.
 * toJson writes all four keys in a fixed order and rejects a null message.
 */
package co.v2.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ApiChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiChatMessage>() {

    /**
     * Indices 0 to 3 match the when branches in fromJson; reordering this list changes which field
     * each value lands in.
     */
    private val options = JsonReader.Options.of("id", "body", "createdAt", "authorID")

    /**
     * Shared by id and authorID, since both are non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val chatBodyAdapter = moshi.adapter<ChatBody>(ChatBody::class.java, emptySet(), "body")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): ApiChatMessage? {
        reader.beginObject()

        var id: String? = null
        var body: ChatBody? = null
        var createdAt: Date? = null
        var authorID: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which falls through to the else
            // branch.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> body = chatBodyAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'body' was null at ${reader.path}")
                2 -> createdAt = dateAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                3 -> authorID = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'authorID' was null at ${reader.path}")
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a","body":…,"createdAt":…} with no authorID passes the loop cleanly but
        // throws here for authorID.
        val resultId = id
                ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        val resultBody = body
                ?: throw JsonDataException("Required property 'body' missing at ${reader.path}")
        val resultCreatedAt = createdAt
                ?: throw JsonDataException("Required property 'createdAt' missing at ${reader.path}")
        val resultAuthorID = authorID
                ?: throw JsonDataException("Required property 'authorID' missing at ${reader.path}")

        return ApiChatMessage(
                resultId,
                resultBody,
                resultCreatedAt,
                resultAuthorID
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiChatMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("body")
        chatBodyAdapter.toJson(writer, value.body)

        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)

        writer.name("authorID")
        stringAdapter.toJson(writer, value.authorID)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiChatMessage)"
}
