/*
 * Moshi adapter for CommunityFeed that matches JSON keys against a fixed list of names. Each known
 * field is parsed with a shared delegate adapter, and unknown keys are skipped. Once the object
 * closes, missing required fields raise JsonDataException, while a missing type falls back to
 * public_. On writing, all four fields are emitted in a fixed order.
 */
package co.v2.model.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityFeed>() {
    /**
     * selectName returns the position of the key in this list (id 0, title 1, type 2, uri 3), so
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "uri")

    /**
     * One String adapter serves id, title and uri.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val typeAdapter: JsonAdapter<CommunityFeed.Type> = moshi.adapter(CommunityFeed.Type::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): CommunityFeed {
        // Each field stays null until its key is seen, which lets the end of the method tell an
        // absent key from a present one.
        var id: String? = null
        var title: String? = null
        var type: CommunityFeed.Type? = null
        var uri: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here straight away, while a key that never
                    // appears is only checked after endObject.
                    id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                }
                2 -> {
                    // An explicit `"type": null` is rejected here, even though leaving out the key
                    // entirely is allowed.
                    type = typeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }
                3 -> {
                    uri = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'uri' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type has a fallback. For example, `{"id":"a","title":"t","uri":"u"}` gives type
        // public_, but leaving out uri throws.
        return CommunityFeed(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                type = type ?: CommunityFeed.Type.public_,
                uri = uri ?: throw JsonDataException("Required property 'uri' missing at ${reader.path}")
        )
    }

    /**
     * Null is refused unless the adapter is wrapped with nullSafe. Otherwise all four fields are
     * always written, so the default type is written out explicitly as well.
     */
    override fun toJson(writer: JsonWriter, value: CommunityFeed?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityFeed)"
}
