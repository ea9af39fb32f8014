/*
 * Converts ExploreFeedsList to and from a JSON object keyed "layout" and "cursor", handing the
 * list and string values to adapters obtained from the supplied Moshi. fromJson accepts keys in
 * any order, collects them into locals and builds the object only after the object ends, so a
 * missing layout is detected only once everything has been read. toJson emits both names in a
 * fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExploreFeedsListJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreFeedsList>() {
    /**
     * The position in this list is the index selectName returns, so 0 handles layout and 1 handles
     * cursor; reordering it swaps which branch reads each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout", "cursor")
    private val listOfExploreFeedLayoutAdapter: JsonAdapter<List<ExploreFeedLayout>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ExploreFeedLayout::class.java), emptySet(), "layout")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ExploreFeedsList? {
        var layout: List<ExploreFeedLayout>? = null
        var nextCursor: String? = null
        // Records whether the key appeared at all, so an explicit null cursor can be told apart
        // from an absent one.
        var nextCursorIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    layout = listOfExploreFeedLayoutAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'layout' was null at ${reader.path}")
                }
                1 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursorIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExploreFeedsList(
            layout = layout ?: throw JsonDataException(
                    "Required property 'layout' missing at ${reader.path}")).let {
            // nextCursor is overridden only when "cursor" was present; for example, {"layout":[]}
            // keeps whatever the constructor gives nextCursor.
            if (nextCursorIsSet) it.copy(nextCursor = nextCursor) else it
        }
    }

    override fun toJson(writer: JsonWriter, value: ExploreFeedsList?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("layout")
        listOfExploreFeedLayoutAdapter.toJson(writer, value.layout)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExploreFeedsList").append(')')
    }
}
