/*
 * Converts AccountList to and from a JSON object with the keys "accounts" and "cursor", handing
 * each value to an adapter obtained from the Moshi instance passed in. Reading accepts the fields
 * in any order, skips unknown keys and falls back to the class defaults for missing ones. Writing
 * emits both keys in a fixed order.
 */
package co.v2.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountListJsonAdapter(moshi: Moshi) : JsonAdapter<AccountList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts", "cursor")

    private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(AccountList)"

    override fun fromJson(reader: JsonReader): AccountList {
        var accounts: List<Account>? = null
        var nextCursor: String? = null
        // An explicit null cursor in the JSON still replaces the default
        var nextCursorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "accounts", 1 for "cursor") or
            // -1 for any other key, whose name and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accounts = listOfAccountAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'accounts' was null at " + reader.path)
                1 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursorSet = true
                }
            }
        }
        reader.endObject()
        val result = AccountList()
        // Defaults come from a fresh AccountList: with no "accounts" key the list is empty, and
        // with no "cursor" key the cursor stays null, so {} reads as an empty final page.
        return result.copy(accounts = accounts ?: result.accounts, nextCursor = if (nextCursorSet) nextCursor else result.nextCursor)
    }

    override fun toJson(writer: JsonWriter, value: AccountList?) {
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accounts")
        listOfAccountAdapter.toJson(writer, value.accounts)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}
