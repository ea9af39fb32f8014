/*
 * Converts ExploreGridLayout to and from JSON with the keys layoutID, flip, contents and height.
 * Only layoutID is required. When the other three are absent they fall back to the data class
 * defaults of false, an empty list and 0, but an explicit JSON null for any key fails. toJson
 * always writes all four keys, so a default filled in during parsing is written back out
 * explicitly.
 */
package co.v2.model.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
class ExploreGridLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreGridLayout>() {
    /**
     * Position in this list gives the when indexes below: layoutID is 0, flip is 1, contents is 2
     * and height is 3. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layoutID", "flip", "contents", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "flip")

    private val listOfGridSpanAdapter: JsonAdapter<List<GridSpan>> = moshi.adapter(Types.newParameterizedType(List::class.java, GridSpan::class.java), emptySet(), "contents")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    override fun toString(): String = "GeneratedJsonAdapter(ExploreGridLayout)"

    override fun fromJson(reader: JsonReader): ExploreGridLayout {
        var layoutID: String? = null
        var layoutID_set = false
        var flip: Boolean? = null
        var flip_set = false
        var contents: List<GridSpan>? = null
        var contents_set = false
        var height: Int? = null
        var height_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    layoutID = stringAdapter.fromJson(reader)
                    if (layoutID == null) {
                        throw JsonDataException("Non-null value 'layoutID' was null at ${reader.path}")
                    }

                    layoutID_set = true
                }
                1 -> {
                    flip = booleanAdapter.fromJson(reader)
                    if (flip == null) {
                        throw JsonDataException("Non-null value 'flip' was null at ${reader.path}")
                    }

                    flip_set = true
                }
                2 -> {
                    contents = listOfGridSpanAdapter.fromJson(reader)
                    // An empty array is accepted here. It then makes indexInto ignore height and
                    // use the named layout.
                    if (contents == null) {
                        throw JsonDataException("Non-null value 'contents' was null at ${reader.path}")
                    }

                    contents_set = true
                }
                3 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw JsonDataException("Non-null value 'height' was null at ${reader.path}")
                    }

                    height_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing layoutID is detected only after the whole object has been read.
        if (!layoutID_set) {
            throw JsonDataException("Required property 'layoutID' missing at ${reader.path}")
        }

        // The layout is built with layoutID alone so the defaults fill the rest, then copy
        // overrides only the keys that were seen. For example,
        // {"layoutID":"one-medium:one","height":2} gives flip false, an empty contents list and
        // height 2.
        val result = ExploreGridLayout(layoutID = layoutID!!)

        return result.copy(
            flip = if (flip_set) flip!! else result.flip,
            contents = if (contents_set) contents!! else result.contents,
            height = if (height_set) height!! else result.height
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreGridLayout?) {
        // A null layout is refused, and nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layoutID")
        stringAdapter.toJson(writer, value.layoutID)
        writer.name("flip")
        booleanAdapter.toJson(writer, value.flip)
        writer.name("contents")
        listOfGridSpanAdapter.toJson(writer, value.contents)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
