/*
 * Reads and writes ApiChatMessageList JSON, delegating messages, accounts and cursor to adapters
 * built once per instance. Only messages is required. When their keys are missing, accounts falls
 * back to an empty map and cursor to null, matching the data class defaults. Writing emits all
 * three keys in a fixed order.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiChatMessageListJsonAdapter(moshi: Moshi) : JsonAdapter<ApiChatMessageList>() {

    private val options = JsonReader.Options.of("messages", "accounts", "cursor")

    private val listOfApiChatMessageAdapter = moshi.adapter<List<ApiChatMessage>>(
            Types.newParameterizedType(List::class.java, ApiChatMessage::class.java), emptySet(), "messages")

    private val mapOfStringAccountAdapter = moshi.adapter<Map<String, Account>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Account::class.java), emptySet(), "accounts")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): ApiChatMessageList? {
        reader.beginObject()

        var messages: List<ApiChatMessage>? = null
        // Starts at the constructor default, so a payload without accounts still yields an empty
        // map.
        var accounts: Map<String, Account> = emptyMap()
        var cursor: String? = null
        // Records whether the cursor key appeared, since an explicit JSON null and a missing key
        // both leave cursor null.
        var has_cursor = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messages = listOfApiChatMessageAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'messages' was null at ${reader.path}")
                1 -> accounts = mapOfStringAccountAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
                2 -> {
                    has_cursor = true
                    // Unlike the other keys, a JSON null here is accepted and kept as a null
                    // cursor.
                    cursor = nullableStringAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val resultMessages = messages
                ?: throw JsonDataException("Required property 'messages' missing at ${reader.path}")

        // Builds with messages only, then copy sets accounts and cursor. When has_cursor is false
        // the cursor is null either way, so the default stands.
        return ApiChatMessageList(
                resultMessages
        ).copy(
                accounts = accounts,
                cursor = if(has_cursor) cursor else null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiChatMessageList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfApiChatMessageAdapter.toJson(writer, value.messages)
        writer.name("accounts")
        mapOfStringAccountAdapter.toJson(writer, value.accounts)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiChatMessageList)"
}
