/*
 * Converts ApiPostList to and from a JSON object with the keys posts, accounts, showEmpty and
 * cursor. Each value goes through a Moshi adapter that is created once, when this adapter is
 * built. fromJson reads the keys in any order into nullable locals and requires posts. It then
 * copies in only the fields that appeared, so the data class defaults fill the rest. toJson writes
 * the same four keys, so its output reads back through fromJson.
 */
package co.v2.model

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPostListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPostList>() {

    /**
     * Positions in this list are the indices that selectName returns, so their order must match
     * the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("posts", "accounts", "showEmpty", "cursor")

    private val listOfApiPostAdapter: JsonAdapter<List<ApiPost>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiPost::class.java), emptySet(), "rawPosts")

    private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Account::class.java), emptySet(), "accounts")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showEmpty")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ApiPostList {
        var rawPosts: List<ApiPost>? = null
        var accounts: Map<String, Account>? = null
        var showEmpty: Boolean? = null
        var nextCursor: String? = null
        // A JSON null is a valid cursor, so nextCursor alone cannot show whether the key was seen;
        // this flag lets an explicit value, even null, replace the default.
        var nextCursorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for posts, accounts or showEmpty is rejected here, while leaving
                // those keys out is handled after the loop.
                0 -> rawPosts = listOfApiPostAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'rawPosts' was null at ${reader.path}")
                1 -> accounts = mapOfStringAccountAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
                2 -> showEmpty = booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'showEmpty' was null at ${reader.path}")
                3 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only rawPosts has no default, so it alone is required; building first and then copying
        // lets accounts fall back to an empty map and showEmpty to false.
        val result = ApiPostList(
                rawPosts = rawPosts ?: throw JsonDataException("Required property 'rawPosts' missing at ${reader.path}"))
        return result.copy(
                accounts = accounts ?: result.accounts,
                showEmpty = showEmpty ?: result.showEmpty,
                nextCursor = if (nextCursorSet) nextCursor else result.nextCursor)
    }

    override fun toJson(writer: JsonWriter, value_: ApiPostList?) {
        // Null input is refused rather than written; callers who need null support wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        listOfApiPostAdapter.toJson(writer, value_.rawPosts)
        writer.name("accounts")
        mapOfStringAccountAdapter.toJson(writer, value_.accounts)
        writer.name("showEmpty")
        booleanAdapter.toJson(writer, value_.showEmpty)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value_.nextCursor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPostList)"
}
