/*
 * Reads and writes Beat as a JSON object whose keys match the Beat property names. fromJson walks
 * the object once, sends each key by its index in options to one of four delegate adapters taken
 * from Moshi at construction, and holds each value in a local until the object ends. Six
 * properties are required and non-null, while duration and newUntil fall back to the Beat
 * constructor defaults when their keys are absent. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package co.v2.model.creation

import co.v2.model.HexColor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Date

class BeatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Beat>() {
    /**
     * The order of these names fixes the indices 0 to 7 that the when branches in fromJson rely
     * on; reordering one without the other would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authorAvatarURL", "authorUsername", "colors", "id", "src",
            "title", "duration", "newUntil")

    /**
     * One String adapter serves all five String properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "authorAvatarURL")

    // The qualifier annotations are read back from this field by name.
    @field:HexColor
    private val listOfIntAtHexColorAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            Types.getFieldJsonQualifierAnnotations(BeatJsonAdapter::class.java,
            "listOfIntAtHexColorAdapter"), "colors")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "duration")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "newUntil")

    override fun toString(): String = "GeneratedJsonAdapter(${"Beat"})"

    /**
     * A required key that is absent or explicitly null throws JsonDataException naming the
     * property and the reader path.
     */
    override fun fromJson(reader: JsonReader): Beat {
        reader.beginObject()
        var authorAvatarURL: String? = null
        var authorUsername: String? = null
        var colors: List<Int>? = null
        var id: String? = null
        var src: String? = null
        var title: String? = null
        // Stays null when the key never appears, which later selects the -1f default from Beat.
        var duration: Float? = null
        var newUntil: Date? = null
        // Records whether the key appeared at all, so an explicit JSON null and a missing key are
        // told apart before defaults are applied.
        var newUntil_isSet = false
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    authorAvatarURL = stringAdapter.fromJson(reader)
                    if (authorAvatarURL == null) {
                        throw JsonDataException("Non-null value 'authorAvatarURL' was null at ${reader.path}")
                    }
                }
                1 -> {
                    authorUsername = stringAdapter.fromJson(reader)
                    if (authorUsername == null) {
                        throw JsonDataException("Non-null value 'authorUsername' was null at ${reader.path}")
                    }
                }
                2 -> {
                    colors = listOfIntAtHexColorAdapter.fromJson(reader)
                    if (colors == null) {
                        throw JsonDataException("Non-null value 'colors' was null at ${reader.path}")
                    }
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                4 -> {
                    src = stringAdapter.fromJson(reader)
                    if (src == null) {
                        throw JsonDataException("Non-null value 'src' was null at ${reader.path}")
                    }
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                6 -> {
                    // An explicit null for duration is rejected, even though a missing key is
                    // accepted with a default.
                    duration = floatAdapter.fromJson(reader)
                    if (duration == null) {
                        throw JsonDataException("Non-null value 'duration' was null at ${reader.path}")
                    }
                }
                7 -> {
                    // Unlike the other keys, a JSON null here is accepted and kept as null.
                    newUntil = nullableDateAdapter.fromJson(reader)
                    newUntil_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after the whole object has been read, so keys may arrive in any
        // order.
        if (authorAvatarURL == null) {
            throw JsonDataException("Required property 'authorAvatarURL' missing at ${reader.path}")
        }
        if (authorUsername == null) {
            throw JsonDataException("Required property 'authorUsername' missing at ${reader.path}")
        }
        if (colors == null) {
            throw JsonDataException("Required property 'colors' missing at ${reader.path}")
        }
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (src == null) {
            throw JsonDataException("Required property 'src' missing at ${reader.path}")
        }
        if (title == null) {
            throw JsonDataException("Required property 'title' missing at ${reader.path}")
        }
        // Only the required properties go through the constructor, so Beat supplies its own
        // defaults for duration and newUntil.
        val result = Beat(
                authorAvatarURL = authorAvatarURL,
                authorUsername = authorUsername,
                colors = colors,
                id = id,
                src = src,
                title = title
        )
        // For an object with no duration key, duration is still null here, so result.duration of
        // -1f is kept; with duration 12.5 the copy holds 12.5.
        return result.copy(
            duration = duration ?: result.duration,
            newUntil = if (newUntil_isSet) newUntil else result.newUntil
        )
    }

    /**
     * A null Beat is refused rather than written as JSON null. Every key is written, including a
     * duration of -1, so reading the output back yields the same duration.
     */
    override fun toJson(writer: JsonWriter, value: Beat?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorAvatarURL")
        stringAdapter.toJson(writer, value.authorAvatarURL)
        writer.name("authorUsername")
        stringAdapter.toJson(writer, value.authorUsername)
        writer.name("colors")
        listOfIntAtHexColorAdapter.toJson(writer, value.colors)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("duration")
        floatAdapter.toJson(writer, value.duration)
        writer.name("newUntil")
        nullableDateAdapter.toJson(writer, value.newUntil)
        writer.endObject()
    }
}
