/*
 * Converts ExploreCardFeed to and from JSON with the keys type, id, title and uri. fromJson scans
 * keys in any order and rejects an explicit null for any of them. It requires type, id and uri.
 * Title may be left out, and then the data class default of an empty string is kept. toJson always
 * writes all four keys.
 */
package co.v2.model.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
class ExploreCardFeedJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreCardFeed>() {
    /**
     * The index order matches the when branches in fromJson: type is 0, id is 1, title is 2 and
     * uri is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "title", "uri")

    private val typeAdapter: JsonAdapter<ExploreCardFeed.Type> = moshi.adapter(ExploreCardFeed.Type::class.java, emptySet(), "type")

    /**
     * One non-null String adapter is shared by id, title and uri.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ExploreCardFeed)"

    override fun fromJson(reader: JsonReader): ExploreCardFeed {
        var type: ExploreCardFeed.Type? = null
        var type_set = false
        var id: String? = null
        var id_set = false
        var title: String? = null
        var title_set = false
        var uri: String? = null
        var uri_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                    }

                    type_set = true
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }

                    id_set = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }

                    title_set = true
                }
                3 -> {
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) {
                        throw JsonDataException("Non-null value 'uri' was null at ${reader.path}")
                    }

                    uri_set = true
                }
                -1 -> {
                    // Unrecognised keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed. Only the first missing
        // field is reported, in the order type, id, uri.
        if (!type_set) {
            throw JsonDataException("Required property 'type' missing at ${reader.path}")
        }

        if (!id_set) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }

        if (!uri_set) {
            throw JsonDataException("Required property 'uri' missing at ${reader.path}")
        }

        // The card is built without title so the constructor default applies. It is then copied
        // with the parsed title only if that key appeared. For example, {type, id, uri} on its own
        // gives a title of "".
        val result = ExploreCardFeed(type = type!!, id = id!!, uri = uri!!)

        return result.copy(title = if (title_set) title!! else result.title)
    }

    override fun toJson(writer: JsonWriter, value: ExploreCardFeed?) {
        // A null card throws here rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
