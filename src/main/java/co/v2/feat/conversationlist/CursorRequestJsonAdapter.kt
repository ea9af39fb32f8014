/*
 * Moshi adapter for CursorRequest. fromJson reads one object, matches names against the
 * single-entry options table and skips any other field with its value; toJson writes the cursor
 * under the same name. Writing needs a non-null value, and nullSafe() wraps the adapter to accept
 * null.
 */
package co.v2.feat.conversationlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CursorRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CursorRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cursor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(CursorRequest)"

    override fun fromJson(reader: JsonReader): CursorRequest {
        var cursor: String? = null

        // Separates an absent key, which keeps the constructor default, from an explicit null; if
        // the key repeats, the last value wins.
        var cursorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    cursorSet = true
                }
            }
        }
        reader.endObject()

        // Builds from the defaults and then copies in only the fields that were read.
        val result = CursorRequest()
        return result
            .copy(cursor = if (cursorSet) cursor else result.cursor)
    }

    override fun toJson(writer: JsonWriter, value: CursorRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }
}
