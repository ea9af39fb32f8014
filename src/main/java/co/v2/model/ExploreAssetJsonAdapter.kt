/*
 * Converts ExploreAsset to and from a JSON object with the keys "type", "url" and "color", using
 * one Moshi adapter per field that is looked up once in the constructor. fromJson reads the keys
 * in any order and skips unknown ones. It requires "type", then lays the parsed url and color over
 * an ExploreAsset built from type alone, so absent keys keep that constructor's defaults. toJson
 * writes all three keys in a fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExploreAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreAsset>() {

    /**
     * selectName returns the position of the matched name in this list, 0 to 2, or -1 for no
     * match; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "color")
    private val exploreBackgroundTypeAdapter: JsonAdapter<ExploreBackgroundType> =
        moshi.adapter(ExploreBackgroundType::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    // The qualifier for "color" is read from this field's annotations by name.
    @field:HexColor
    private val intAtHexColorAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, Types.getFieldJsonQualifierAnnotations(ExploreAssetJsonAdapter::class.java, "intAtHexColorAdapter"), "color")

    override fun fromJson(reader: JsonReader): ExploreAsset {
        reader.beginObject()
        var type: ExploreBackgroundType? = null
        var url: String? = null
        var color: Int? = null
        // Records whether "url" appeared, so an explicit JSON null replaces the default while a
        // missing key keeps it.
        var urlSet = false
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    type = exploreBackgroundTypeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                2 -> {
                    color = intAtHexColorAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'color' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        return ExploreAsset(
            type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}")
        )
        .let {
            val temp = it
            // color is null here only when its key was absent, since an explicit null throws while
            // reading; url needs its flag instead, because null is a legal parsed value.
            it.copy(url = if (urlSet) {
                url
            } else {
                temp.url
            }, color = color ?: temp.color)
        }
    }

    override fun toJson(writer: JsonWriter, value: ExploreAsset?)  {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        exploreBackgroundTypeAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("color")
        intAtHexColorAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(ExploreAsset)")
    }
}
