/*
 * Converts RecentCommunity to and from a JSON object through Moshi. fromJson matches each name
 * against the options table, reads id and slug with a non-null String adapter and icon with a
 * nullable one, and skips names it does not know. Once the object closes, it requires id and slug,
 * builds the instance, then replaces icon only if that key appeared, so an absent icon keeps the
 * constructor default. toJson always writes all three keys in the same order, with icon written
 * even when it is null. A key that repeats overwrites its earlier value.
 */
package co.v2.modules.shortcuts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentCommunityJsonAdapter(moshi: Moshi) : JsonAdapter<RecentCommunity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id","slug","icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"icon")


    override fun fromJson(reader: JsonReader): RecentCommunity {
        reader.beginObject()
        var id: String? = null
        var slug: String? = null
        var icon: String? = null
        // Tells an absent icon key apart from an explicit null, although both currently end as a
        // null icon.
        var iconSet = false
        while (reader.hasNext()) {
            // selectName returns the index into options (0 for id, 1 for slug, 2 for icon) or -1
            // for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'id' was null at ${reader.path}"
                            )
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'slug' was null at ${reader.path}"
                            )
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    iconSet = true
                }
            }
        }
        reader.endObject()
        val result = RecentCommunity(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                slug = slug ?: throw JsonDataException("Required property 'slug' missing at ${reader.path}")
                )
        return result.copy(icon = if (iconSet) icon else result.icon)
    }

    /**
     * Non-null only: a null value has to go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: RecentCommunity?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecentCommunity").append(')')
    }
}
