/*
 * Maps TypingIndicationTimeout to a JSON object with a single number under the key "timeout",
 * although the Kotlin property is timeoutMillis. The reader and the writer both use that wire
 * name, while error messages use the property name.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypingIndicationTimeoutJsonAdapter(moshi: Moshi) : JsonAdapter<TypingIndicationTimeout>() {
  /**
   * Only "timeout" is recognized, as index 0, and every other key falls to the -1 branch and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeout")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "timeoutMillis")

  override fun fromJson(reader: JsonReader): TypingIndicationTimeout {
    var timeoutMillis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"timeout": 3000} yields 3000, and {"timeout": null} throws here, while {}
        // passes the loop and throws at construction below.
        0 -> timeoutMillis = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'timeoutMillis' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TypingIndicationTimeout(
        timeoutMillis ?: throw JsonDataException("Required property 'timeoutMillis' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: TypingIndicationTimeout?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout")
    // Written back under "timeout", so a read followed by a write keeps the same key.
    longAdapter.toJson(writer, value.timeoutMillis)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("TypingIndicationTimeout").append(')') 
  }
}
