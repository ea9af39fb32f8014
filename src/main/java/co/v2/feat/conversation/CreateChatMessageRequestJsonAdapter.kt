/*
 * Moshi adapter mapping CreateChatMessageRequest to and from a JSON object with conversationID,
 * body and clientID. fromJson collects the three values in one pass over the object and requires
 * conversationID and body. It then builds the request and puts a JSON-supplied clientID in place
 * of the default. toJson always writes all three fields in a fixed order.
 */
package co.v2.feat.conversation

import co.v2.model.chat.ChatBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateChatMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChatMessageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversationID", "body",
            "clientID")
    /**
     * Shared by conversationID and clientID, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationID")
    private val chatBodyAdapter: JsonAdapter<ChatBody> = moshi.adapter(ChatBody::class.java,
            emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(CreateChatMessageRequest)"

    override fun fromJson(reader: JsonReader): CreateChatMessageRequest {
        reader.beginObject()
        var conversationID: String? = null
        var body: ChatBody? = null
        var clientID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> conversationID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'conversationID' was null at ${reader.path}")
                1 -> body = chatBodyAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'body' was null at ${reader.path}")
                // An explicit null clientID throws here instead of falling back to the generated
                // default; only an absent key uses the default.
                2 -> clientID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'clientID' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // The request is built without clientID, so the constructor's default generator runs on
        // every parse. This happens even when the JSON already carries a clientID, which the copy
        // below then puts in its place.
        val result = CreateChatMessageRequest(
                conversationID = conversationID ?: throw JsonDataException(
                "Required property 'conversationID' missing at ${reader.path}"),
                body = body ?: throw JsonDataException("Required property 'body' missing at ${reader.path}")
        )
        // Keep the default client ID unless the JSON supplied one
        return result.copy(clientID = clientID ?: result.clientID)
    }

    override fun toJson(writer: JsonWriter, value: CreateChatMessageRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversationID")
        stringAdapter.toJson(writer, value.conversationID)
        writer.name("body")
        chatBodyAdapter.toJson(writer, value.body)
        writer.name("clientID")
        // clientID is always written and fromJson keeps a supplied one, so a request read back
        // from this output has the same ID rather than a new one.
        stringAdapter.toJson(writer, value.clientID)
        writer.endObject()
    }
}
