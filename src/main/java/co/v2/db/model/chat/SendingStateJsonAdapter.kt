/*
 * Moshi adapter that turns a SendingState to and from a JSON object with the keys state, errorId
 * and errorMessage. fromJson reads the fields in any order, requires state, and leaves errorId or
 * errorMessage at the class defaults when their keys are absent. toJson writes all three keys in a
 * fixed order and refuses a null value.
 */
package co.v2.db.model.chat

import co.v2.db.model.NetStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SendingStateJsonAdapter(moshi: Moshi) : JsonAdapter<SendingState>() {
  /**
   * The order of these names gives the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "errorId", "errorMessage")
  private val netStatusAdapter: JsonAdapter<NetStatus> = moshi.adapter(NetStatus::class.java, emptySet(), "state")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorId")
  override fun fromJson(reader: JsonReader): SendingState {
    var state: NetStatus? = null
    var errorId: String? = null
    // These flags tell an absent key from an explicit JSON null, so a constructor default is
    // replaced only when the key actually appeared.
    var errorId_set = false
    var errorMessage: String? = null
    var errorMessage_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for state fails at once with the reader path, rather than at the
        // missing check after the loop.
        0 -> state = netStatusAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'state' was null at ${reader.path}")
        1 -> {
          errorId = nullableStringAdapter.fromJson(reader)
          errorId_set = true
        }
        2 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          errorMessage_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built first with only state, so errorId and errorMessage take their declared
    // defaults, and copy then overrides just the fields that were read.
    val result = SendingState(
        state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"))
    return result.copy(errorId =
        if (errorId_set) errorId else result.errorId,errorMessage = if (errorMessage_set) errorMessage
    else result.errorMessage)
  }

  override fun toJson(writer: JsonWriter, value_: SendingState?) {
    if (value_ == null) {
      // Only non-null values are written here; a nullable target needs the nullSafe() wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    netStatusAdapter.toJson(writer, value_.state)
    writer.name("errorId")
    nullableStringAdapter.toJson(writer, value_.errorId)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  /**
   * 39 is only the starting capacity of the builder, not a length limit.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SendingState").append(')')
  }
}
