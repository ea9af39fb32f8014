/*
 * Converts a SelectableSoundList to and from a JSON object with the keys "sounds" and "cursor".
 * Reading collects the fields into locals in any order and skips unknown keys. It then builds the
 * list and sets the cursor only if that key appeared, so otherwise the constructor default stays.
 * Writing always emits both keys, with the cursor written as null when absent.
 */
package co.v2.model.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SelectableSoundListJsonAdapter(moshi: Moshi) : JsonAdapter<SelectableSoundList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sounds", "cursor")

    /**
     * Each element is handled by whichever SelectableSound adapter the given Moshi instance
     * supplies.
     */
    private val listOfSelectableSoundAdapter: JsonAdapter<List<SelectableSound>> = moshi.adapter(Types.newParameterizedType(List::class.java, SelectableSound::class.java), emptySet(), "sounds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(SelectableSoundList)"

    override fun fromJson(reader: JsonReader): SelectableSoundList {
        var sounds: List<SelectableSound>? = null
        var nextCursor: String? = null
        // Tells an explicit "cursor": null apart from a missing key, even though both end as a
        // null cursor here.
        var nextCursor_isSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, so new
            // server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null here is rejected at once, while a missing "sounds" key is
                // caught after the loop.
                0 -> sounds = listOfSelectableSoundAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sounds' was null at ${reader.getPath()}")
                1 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursor_isSet = true
                }
            }
        }
        reader.endObject()
        val result = sounds?.let {
            SelectableSoundList(
                    sounds = it
                    )
        } ?: throw JsonDataException("Required property 'sounds' missing at ${reader.getPath()}")
        // Example: {"sounds":[]} leaves nextCursor_isSet false, so the default null cursor stays
        // and hasMore is false.
        return result.copy(nextCursor = if (nextCursor_isSet) nextCursor else result.nextCursor)
    }

    override fun toJson(writer: JsonWriter, value: SelectableSoundList?) {
        if (value == null) {
            // Writing a null list fails loudly rather than emitting a JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sounds")
        listOfSelectableSoundAdapter.toJson(writer, value.sounds)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}
