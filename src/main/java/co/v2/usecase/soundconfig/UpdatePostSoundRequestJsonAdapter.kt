/*
 * Converts UpdatePostSoundRequest to and from JSON, where all three members are optional and
 * nullable. For each known name, fromJson records the value and a flag saying the key appeared. It
 * then starts from a default-constructed request and copies in only the members that appeared, so
 * absent keys keep the constructor defaults. toJson writes all three names and leaves null values
 * to the writer's null handling.
 */
package co.v2.usecase.soundconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePostSoundRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePostSoundRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowRemix", "soundTitle", "soundArtworkUploadID")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowRemix")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "soundTitle")

    override fun fromJson(reader: JsonReader): UpdatePostSoundRequest {
        reader.beginObject()
        // The Set flags tell a key present with null apart from an absent key. With the current
        // null defaults both give null, but the flags keep absent keys on whatever default the
        // constructor declares.
        var allowRemixSet = false
        var allowRemix: Boolean? = null
        var soundTitleSet = false
        var soundTitle: String? = null
        var soundArtworkUploadIDSet = false
        var soundArtworkUploadID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowRemix = nullableBooleanAdapter.fromJson(reader)
                    allowRemixSet = true
                }
                1 -> {
                    soundTitle = nullableStringAdapter.fromJson(reader)
                    soundTitleSet = true
                }
                2 -> {
                    soundArtworkUploadID = nullableStringAdapter.fromJson(reader)
                    soundArtworkUploadIDSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"allowRemix":true,"soundTitle":null} gives allowRemix=true and soundTitle=null
        // from the JSON, and soundArtworkUploadID from the default.
        val result = UpdatePostSoundRequest()
        return result.copy(
            allowRemix = if (allowRemixSet) {
                allowRemix
            } else {
                result.allowRemix
            },
            soundTitle = if (soundTitleSet) {
                soundTitle
            } else {
                result.soundTitle
            },
            soundArtworkUploadID = if (soundArtworkUploadIDSet) {
                soundArtworkUploadID
            } else {
                result.soundArtworkUploadID
            }
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePostSoundRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null member is written through nullValue(), and the writer's serializeNulls setting
        // decides whether its name appears in the output at all.
        writer.name("allowRemix")
        nullableBooleanAdapter.toJson(writer, value.allowRemix)
        writer.name("soundTitle")
        nullableStringAdapter.toJson(writer, value.soundTitle)
        writer.name("soundArtworkUploadID")
        nullableStringAdapter.toJson(writer, value.soundArtworkUploadID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePostSoundRequest)"
}
