/*
 * Converts a Mention to and from a JSON object by hand. fromJson stores each known key in a local
 * variable and builds the Mention only after the object closes, so required fields can be checked
 * once every key has been seen. toJson always writes all five keys in a fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MentionJsonAdapter(moshi: Moshi) : JsonAdapter<Mention>() {
  /**
   * These indexes are the numbers matched by the when branches in fromJson, so reordering this
   * list changes which field each key fills; "range" fills apiRange.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountID", "username", "text", "charRange", "range")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountID")
  private val attachmentRangeAdapter: JsonAdapter<AttachmentRange> = moshi.adapter(AttachmentRange::class.java, emptySet(), "charRange")

  override fun fromJson(reader: JsonReader): Mention {
    return reader.run {
      var accountID: String? = null
      var username: String? = null
      var text: String? = null
      var charRange: AttachmentRange? = null
      var apiRange: AttachmentRange? = null

      beginObject()
      while (hasNext()) {
        // An explicit JSON null for any of the five keys throws at once, even for the two ranges
        // that are allowed to be absent.
        when (selectName(options)) {
          0 -> accountID = stringAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'accountID' was null at ${path}")
          1 -> username = stringAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'username' was null at ${path}")
          2 -> text = stringAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'text' was null at ${path}")
          3 -> charRange = attachmentRangeAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'charRange' was null at ${path}")
          4 -> apiRange = attachmentRangeAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'apiRange' was null at ${path}")
          else -> {
            // selectName returns -1 for an unlisted key without consuming it, so the name must be
            // skipped before its value; for example, the "x" in {"x":1,...} is ignored.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      Mention(
          accountID = accountID ?: throw JsonDataException("Required property 'accountID' missing at ${path}"),
          username = username ?: throw JsonDataException("Required property 'username' missing at ${path}"),
          text = text ?: throw JsonDataException("Required property 'text' missing at ${path}"),
          charRange = charRange ?: AttachmentRange.empty(),
          apiRange = apiRange ?: AttachmentRange.empty()
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Mention?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("accountID")
      stringAdapter.toJson(this, value.accountID)
      name("username")
      stringAdapter.toJson(this, value.username)
      name("text")
      stringAdapter.toJson(this, value.text)
      name("charRange")
      attachmentRangeAdapter.toJson(this, value.charRange)
      name("range")
      attachmentRangeAdapter.toJson(this, value.apiRange)
      endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Mention)"
  }
}
