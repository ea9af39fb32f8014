/*
 * Converts SearchQueryRequest to and from JSON: writing emits both fields in fixed order, and
 * reading matches known names, skips others, then fills anything absent from the data class
 * defaults.
 */
package co.v2.feat.userlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SearchQueryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchQueryRequest>() {

    /**
     * Index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "cursor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cursor")

    @Throws(IOException::class)
    override fun toJson(jsonWriter: JsonWriter, request: SearchQueryRequest?) {
        if (request == null) {
            // A null request is rejected instead of written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("query")
        stringAdapter.toJson(jsonWriter, request.query)
        jsonWriter.name("cursor")
        // The cursor key is always written, as JSON null when the cursor is null.
        nullableStringAdapter.toJson(jsonWriter, request.cursor)
        jsonWriter.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchQueryRequest {
        reader.beginObject()
        var query: String? = null
        var cursor: String? = null
        // This flag tells an absent cursor apart from an explicit null, since both leave cursor
        // null.
        var cursorSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null query fails, while a missing query falls back to the default
                // later.
                0 -> query = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'query' was null at " + reader.path)
                1 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    cursorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults fill gaps: {"cursor":"abc"} gives query "" and cursor "abc", and {} gives the
        // default request.
        val result = SearchQueryRequest()
        return result.copy(
                query = query ?: result.query,
                cursor = if (cursorSet) cursor else result.cursor)
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchQueryRequest)"
}
