/*
 * Converts IncomingMessage to and from a JSON object with the keys conversationID, message,
 * isAccepted and author, handing each value to an adapter that Moshi supplies at construction.
 * fromJson gathers the four values in any order and skips unknown keys. It builds the message only
 * when all four were present and non-null. toJson writes them back in a fixed order.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncomingMessageJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingMessage>() {
    /**
     * Index order matters: the when branches below map 0 to conversationID, 1 to message, 2 to
     * isAccepted and 3 to author. Reordering this list without changing the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationID", "message", "isAccepted", "author")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "conversationID")

    private val apiChatMessageAdapter: JsonAdapter<ApiChatMessage> =
        moshi.adapter<ApiChatMessage>(ApiChatMessage::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isAccepted")

    private val accountAdapter: JsonAdapter<Account> = moshi.adapter<Account>(Account::class.java, emptySet(),
        "author")

    override fun fromJson(reader: JsonReader): IncomingMessage {
        reader.beginObject()

        var conversationID: String? = null
        var message: ApiChatMessage? = null
        // Held as a nullable Boolean so that a key never seen (null) stays distinct from a false
        // value.
        var isAccepted: Boolean? = null
        var author: Account? = null
        while (reader.hasNext()) {
            // For example, {"conversationID":"c1","seen":1,...} yields 0 for conversationID and -1
            // for seen. The name and whole value of seen, nested content included, are then
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    conversationID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'conversationID' was null at ${reader.getPath()}")
                }
                1 -> {
                    message = apiChatMessageAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'message' was null at ${reader.getPath()}")
                }
                2 -> {
                    isAccepted = (booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isAccepted' was null at ${reader.getPath()}")
)
                }
                3 -> {
                    author = accountAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'author' was null at ${reader.getPath()}")
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject()
        return IncomingMessage(
            conversationID = conversationID ?: throw JsonDataException(
                "Required property 'conversationID' missing at ${reader.getPath()}"),
            message = message ?: throw JsonDataException("Required property 'message' missing at ${reader.getPath()}"),
            isAccepted = isAccepted ?: throw JsonDataException(
                "Required property 'isAccepted' missing at ${reader.getPath()}"),
            author = author ?: throw JsonDataException("Required property 'author' missing at ${reader.getPath()}")
        )
    }

    /**
     * A null message throws rather than writing JSON null; callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, message: IncomingMessage?) {
        if (message == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationID")
        stringAdapter.toJson(writer, message.conversationID)
        writer.name("message")
        apiChatMessageAdapter.toJson(writer, message.message)
        writer.name("isAccepted")
        booleanAdapter.toJson(writer, message.isAccepted)
        writer.name("author")
        accountAdapter.toJson(writer, message.author)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncomingMessage)"
}
