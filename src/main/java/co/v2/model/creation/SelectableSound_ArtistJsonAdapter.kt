/*
 * Converts a SelectableSound.Artist to and from a JSON object with the keys "name", "thumbSrc" and
 * "uri". Reading gathers each field into locals and skips unknown keys. "name" must be present and
 * non-null, while "thumbSrc" and "uri" replace the constructor's defaults only when their keys
 * appear. Writing emits all three keys, with nulls written out.
 */
package co.v2.model.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SelectableSound_ArtistJsonAdapter(moshi: Moshi) : JsonAdapter<SelectableSound.Artist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbSrc", "uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This single nullable adapter reads and writes both "thumbSrc" and "uri".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbSrc")

    override fun toString(): String = "GeneratedJsonAdapter(SelectableSound.Artist)"

    override fun fromJson(reader: JsonReader): SelectableSound.Artist {
        var name: String? = null
        var thumbSrc: String? = null
        // These flags let an explicit JSON null override whatever default the constructor gives,
        // while an absent key keeps that default.
        var thumbSrc_isSet: Boolean = false
        var uri: String? = null
        var uri_isSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null name throws with the JSON path; a missing name is caught only after the
                // object ends.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.getPath()}")
                1 -> {
                    thumbSrc = nullableStringAdapter.fromJson(reader)
                    thumbSrc_isSet = true
                }
                2 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    uri_isSet = true
                }
            }
        }
        reader.endObject()
        // The object is built from the required name first, because the optional fields are
        // applied afterwards through copy.
        val result = SelectableSound.Artist(
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.getPath()}")
                )
        // Example: {"name":"A","uri":null} sets uri to null, since its flag is true, while
        // thumbSrc keeps the constructor default.
        return result.copy(
                thumbSrc = if (thumbSrc_isSet) thumbSrc else result.thumbSrc,
                uri = if (uri_isSet) uri else result.uri
                )
    }

    override fun toJson(writer: JsonWriter, value: SelectableSound.Artist?) {
        if (value == null) {
            // A null Artist is rejected instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbSrc")
        nullableStringAdapter.toJson(writer, value.thumbSrc)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
