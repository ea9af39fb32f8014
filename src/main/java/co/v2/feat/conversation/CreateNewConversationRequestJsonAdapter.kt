/*
 * Moshi adapter for CreateNewConversationRequest, read from and written as a JSON object with
 * recipientAccountIDs and an optional name. fromJson requires a non-null list of recipient IDs,
 * accepts a string or null for name, and ignores unknown keys. It builds the request from the IDs
 * alone, then copies in the name only if the key was present.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateNewConversationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateNewConversationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipientAccountIDs", "name")
    /**
     * MutableList and List are both java.util.List at runtime, so this resolves to an adapter for
     * a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "recipientAccountIDs")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CreateNewConversationRequest)"

    override fun fromJson(reader: JsonReader): CreateNewConversationRequest {
        reader.beginObject()
        var recipientAccountIDs: List<String>? = null
        var name: String? = null
        // Tracks whether the name key appeared at all, which separates an absent name from an
        // explicit JSON null. Because the default is null, both cases end as null.
        var name_isSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> recipientAccountIDs = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'recipientAccountIDs' was null at ${reader.path}")
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_isSet = true
                }
            }
        }
        reader.endObject()
        val result = CreateNewConversationRequest(
                recipientAccountIDs = recipientAccountIDs ?: throw JsonDataException(
                "Required property 'recipientAccountIDs' missing at ${reader.path}")
        )
        // An explicit null name in the JSON overrides the default
        return result.copy(name = if (name_isSet) name else result.name)
    }

    override fun toJson(writer: JsonWriter, value: CreateNewConversationRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recipientAccountIDs")
        listOfStringAdapter.toJson(writer, value.recipientAccountIDs)
        writer.name("name")
        // A null name is written through the writer's null handling, so whether the name key
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
