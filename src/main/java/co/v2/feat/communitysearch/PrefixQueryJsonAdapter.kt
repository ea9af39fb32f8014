/*
 * Converts PrefixQuery to and from a JSON object with one required "prefix" string. While reading,
 * any other key is skipped. A null or missing prefix throws JsonDataException with the reader
 * path. Writing a null value throws instead of emitting JSON null.
 */
package co.v2.feat.communitysearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrefixQueryJsonAdapter(moshi: Moshi) : JsonAdapter<PrefixQuery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun fromJson(reader: JsonReader): PrefixQuery {
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "prefix" and -1 for any other key. For example,
            // {"prefix":"ab","x":1} skips x and yields PrefixQuery("ab"). If "prefix" appears
            // twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader)
                    if (prefix == null) {
                        throw JsonDataException("Non-null value 'prefix' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without having seen "prefix" is an error, not a default.
        return PrefixQuery(
            prefix = prefix ?: throw JsonDataException("Required property 'prefix' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PrefixQuery?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrefixQuery)"
}
