/*
 * Converts ApiConversationWithAccounts to and from a JSON object with the keys "conversation" and
 * "accounts". Each nested value goes to an adapter that Moshi supplies once, in the constructor.
 * Reading collects the two values into nullable locals and skips any other key. It fails if either
 * key holds null or never appears. Writing emits both keys in a fixed order and refuses a null
 * value.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiConversationWithAccountsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConversationWithAccounts>() {
    /**
     * selectName returns the index in this list, so "conversation" gives 0, "accounts" gives 1 and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversation", "accounts")

    private val apiConversationAdapter: JsonAdapter<ApiConversation> = moshi.adapter<ApiConversation>(ApiConversation::class.java, emptySet(),
        "conversation")

    /**
     * Kotlin erases type arguments, so the Map<String, Account> type is built explicitly for Moshi
     * to choose a map adapter whose values are read as Account.
     */
    private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> =
        moshi.adapter<Map<String, Account>>(Types.newParameterizedType(Map::class.java, String::class.java,
        Account::class.java), emptySet(), "accounts")

    override fun fromJson(reader: JsonReader): ApiConversationWithAccounts {
        reader.beginObject()

        var conversation: ApiConversation? = null
        var accounts: Map<String, Account>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    conversation = apiConversationAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'conversation' was null at ${reader.getPath()}")
                }
                1 -> {
                    accounts = mapOfStringAccountAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'accounts' was null at ${reader.getPath()}")
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never came. For example, {"conversation":{...}}
        // on its own fails on accounts, with the reader's path in the message.
        return ApiConversationWithAccounts(
            conversation = conversation ?: throw JsonDataException("Required property 'conversation' missing at ${reader.getPath()}"),
            accounts = accounts ?: throw JsonDataException("Required property 'accounts' missing at ${reader.getPath()}")
        )
    }

    override fun toJson(writer: JsonWriter, accounts: ApiConversationWithAccounts?) {
        if (accounts == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversation")
        apiConversationAdapter.toJson(writer, accounts.conversation)
        writer.name("accounts")
        mapOfStringAccountAdapter.toJson(writer, accounts.accounts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiConversationWithAccounts)"
}
