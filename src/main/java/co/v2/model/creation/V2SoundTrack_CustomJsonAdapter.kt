/*
 * Converts V2SoundTrack.Custom to and from a JSON object using Moshi. fromJson reads each known
 * name into a local and notes which nullable ones appeared. It then starts from a
 * default-constructed Custom and copies in only the values that were present, so absent properties
 * keep their constructor defaults. toJson writes all five properties in table order.
 */
package co.v2.model.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.File

class V2SoundTrack_CustomJsonAdapter(moshi: Moshi) : JsonAdapter<V2SoundTrack.Custom>() {
    /**
     * Entry positions here are the when indices used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("file", "coverArtUrl", "coverArtFile", "title", "allowRemix")

    private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(), "file")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverArtUrl")
    /**
     * allowRemix is the only non-null property, so its result is checked for null by hand.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "allowRemix")

    override fun fromJson(reader: JsonReader): V2SoundTrack.Custom {
        reader.beginObject()

        var file: File? = null
        var coverArtUrl: String? = null
        var coverArtFile: File? = null
        var title: String? = null
        // Stays null when allowRemix is absent, so its constructor default survives the copy
        // below.
        var isAllowRemix: Boolean? = null
        // Track which nullable properties were present, so an explicit null replaces the default
        var fileSet = false
        var coverArtUrlSet = false
        var coverArtFileSet = false
        var titleSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    file = nullableFileAdapter.fromJson(reader)
                    fileSet = true
                }
                1 -> {
                    coverArtUrl = nullableStringAdapter.fromJson(reader)
                    coverArtUrlSet = true
                }
                2 -> {
                    coverArtFile = nullableFileAdapter.fromJson(reader)
                    coverArtFileSet = true
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                // An explicit null for allowRemix throws, unlike the four nullable properties,
                // where null is accepted.
                4 -> isAllowRemix = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'allowRemix' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Example: {"title":null,"allowRemix":false} gives title null via titleSet and allowRemix
        // false, while file, coverArtUrl and coverArtFile keep their defaults.
        val result = V2SoundTrack.Custom()
        return result.copy(
                file = if (fileSet) file else result.file,
                coverArtUrl = if (coverArtUrlSet) coverArtUrl else result.coverArtUrl,
                coverArtFile = if (coverArtFileSet) coverArtFile else result.coverArtFile,
                title = if (titleSet) title else result.title,
                allowRemix = isAllowRemix ?: result.allowRemix
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(V2SoundTrack.Custom)"

    override fun toJson(writer: JsonWriter, custom: V2SoundTrack.Custom?) {
        // A null track is refused; wrap the adapter with nullSafe to write a JSON null.
        if (custom == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("file")
        nullableFileAdapter.toJson(writer, custom.file)

        writer.name("coverArtUrl")
        nullableStringAdapter.toJson(writer, custom.coverArtUrl)

        writer.name("coverArtFile")
        nullableFileAdapter.toJson(writer, custom.coverArtFile)

        writer.name("title")
        nullableStringAdapter.toJson(writer, custom.title)

        writer.name("allowRemix")
        booleanAdapter.toJson(writer, custom.allowRemix)

        writer.endObject()
    }
}
