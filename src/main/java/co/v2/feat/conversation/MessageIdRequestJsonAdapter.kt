/*
 * Converts a MessageIdRequest to and from a JSON object with two string fields, conversationID and
 * messageID. Reading goes through the object once and matches each name against the options table
 * by index. Unknown names are skipped. An explicit null fails as soon as it is read, but a missing
 * key fails only after the object closes. Writing emits both fields in a fixed order through the
 * shared string adapter and rejects a null value.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MessageIdRequest>() {
  /**
   * Indices in this table are what selectName returns: 0 for conversationID, 1 for messageID, -1
   * for any other name, so reordering it would swap the branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("conversationID", "messageID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "conversationID")

  override fun fromJson(reader: JsonReader): MessageIdRequest {
    var conversationID: String? = null
    var messageID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails right here, while a repeated key simply overwrites the earlier value,
        // so the last occurrence wins.
        0 -> conversationID = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'conversationID' was null at ${reader.path}")
        1 -> messageID = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'messageID' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, once the whole object has been consumed, so a missing
    // field never stops the loop early.
    return MessageIdRequest(
        conversationID = conversationID ?: throw JsonDataException("Required property 'conversationID' missing at ${reader.path}"),
        messageID = messageID ?: throw JsonDataException("Required property 'messageID' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: MessageIdRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationID")
    stringAdapter.toJson(writer, value.conversationID)
    writer.name("messageID")
    stringAdapter.toJson(writer, value.messageID)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MessageIdRequest").append(')') 
  }
}
