/*
 * Reads and writes a RebyteList as a JSON object with the keys rebytes, accounts and cursor.
 * fromJson reads each key by its index in options and requires rebytes. It then copies in accounts
 * and the cursor over the RebyteList defaults only when the JSON supplied them. toJson always
 * writes all three keys, including a null cursor.
 */
package co.v2.model

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RebyteListJsonAdapter(moshi: Moshi) : JsonAdapter<RebyteList>() {
    /**
     * Indices 0, 1 and 2 in fromJson's when depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rebytes", "accounts", "cursor")
    private val listOfRebyteAdapter: JsonAdapter<List<Rebyte>> = moshi.adapter(Types.newParameterizedType(List::class.java, Rebyte::class.java), emptySet(), "rawRebytes")
    private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Account::class.java), emptySet(), "accounts")
    /**
     * This adapter is typed as nullable so that a JSON null cursor can be read and written.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): RebyteList? {
        reader.beginObject()

        var rawRebytes: List<Rebyte>? = null
        var accounts: Map<String, Account>? = null
        var nextCursor: String? = null
        // This flag tells an explicit "cursor": null apart from a missing cursor key; it matters
        // only if the default ever differs from null.
        var nextCursorSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for rebytes or accounts throws, unlike the cursor.
                0 -> rawRebytes = listOfRebyteAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'rawRebytes' was null at ${reader.path}")
                1 -> accounts = mapOfStringAccountAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
                2 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursorSet = true
                }
            }
        }
        reader.endObject()
        // Only rawRebytes is passed, so accounts defaults to emptyMap() and nextCursor to null;
        // for example, {"rebytes":[]} yields an empty page with no accounts and hasMore false.
        val result = RebyteList(
                rawRebytes = rawRebytes
                        ?: throw JsonDataException("Required property 'rawRebytes' missing at ${reader.path}")
        )
        // copy replaces a default only with a value that was actually read.
        return result.copy(
                accounts = accounts ?: result.accounts,
                nextCursor = if (nextCursorSet) nextCursor else result.nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, rebyteList: RebyteList?) {
        // A null list cannot be written unless this adapter is wrapped with nullSafe().
        if (rebyteList == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("rebytes")
        listOfRebyteAdapter.toJson(writer, rebyteList.rawRebytes)

        writer.name("accounts")
        mapOfStringAccountAdapter.toJson(writer, rebyteList.accounts)

        writer.name("cursor")
        nullableStringAdapter.toJson(writer, rebyteList.nextCursor)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RebyteList)"
}
