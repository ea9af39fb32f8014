/*
 * Converts NotificationMessage to and from a compact JSON object with single-letter keys: u is
 * username, a is avatarURL, t is time, m is message and i is messageId. Reading accepts the keys
 * in any order, collects each value into a local, and builds the object once the object ends.
 * Writing always emits all five keys in one fixed order. The Moshi instance passed in supplies the
 * three delegate adapters.
 */
package co.v2.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Codegen to read/write Moshi
 */
class NotificationMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationMessage>() {
    /**
     * fromJson matches on each name's position in this list, so reordering it would send values to
     * the wrong fields; note that "t" is index 2 and "m" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("u", "a", "t", "m", "i")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(kotlin.String::class.java, emptySet(), "username")

    /**
     * Used for avatarURL and messageId, where a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "avatarURL")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "time")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationMessage)"

    /**
     * Locals stay null until their key appears, so a missing key and an explicit null fail with
     * different messages; for a repeated key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): NotificationMessage {
        var username: String? = null
        var avatarURL: String? = null
        var message: String? = null
        var messageId: String? = null
        var time: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, with the reader's current
                // path in the message.
                0 -> username = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'username' was null at ${reader.path}")
                1 -> avatarURL = nullableStringAdapter.fromJson(reader)
                2 -> time = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'time' was null at ${reader.path}")
                3 -> message = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                4 -> messageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been read, so any missing
        // one throws at this point.
        return NotificationMessage(
            username = username ?: throw JsonDataException("Required property 'username' missing at ${reader.path}"),
            avatarURL = avatarURL,
            time = time ?: throw JsonDataException("Required property 'time' missing at ${reader.path}"),
            message = message ?: throw JsonDataException("Required property 'message' missing at ${reader.path}"),
            messageId = messageId
        )
    }

    /**
     * A null value is rejected, and whether a null optional field is written out depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NotificationMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("u")
        stringAdapter.toJson(writer, value.username)
        writer.name("a")
        nullableStringAdapter.toJson(writer, value.avatarURL)
        writer.name("t")
        longAdapter.toJson(writer, value.time)
        writer.name("m")
        stringAdapter.toJson(writer, value.message)
        writer.name("i")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}
