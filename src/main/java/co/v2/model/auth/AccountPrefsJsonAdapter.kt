/*
 * Reads and writes AccountPrefs as a JSON object with the single key "publicLikesFeed", using
 * Moshi's Boolean adapter for the value.
 */
package co.v2.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountPrefsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountPrefs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicLikesFeed")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "publicLikesFeed")

    override fun toString(): String = "GeneratedJsonAdapter(AccountPrefs)"

    override fun fromJson(reader: JsonReader): AccountPrefs {
        var publicLikesFeed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so {"publicLikesFeed": true,
            // "other": 1} still reads as true.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails here rather than falling back to
                // the default.
                0 -> publicLikesFeed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'publicLikesFeed' was null at " + reader.path)
            }
        }
        reader.endObject()
        val result = AccountPrefs()
        // A missing key leaves the local null, so the default false from a fresh AccountPrefs is
        // used.
        return result.copy(publicLikesFeed = publicLikesFeed ?: result.publicLikesFeed)
    }

    override fun toJson(writer: JsonWriter, value: AccountPrefs?) {
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("publicLikesFeed")
        booleanAdapter.toJson(writer, value.publicLikesFeed)
        writer.endObject()
    }
}
