/*
 * Converts HashTag to and from a JSON object with the keys text, tag, charRange and range.
 * fromJson collects each known key into a nullable local, skips unknown keys and requires text. It
 * then builds a HashTag from text alone so the defaults apply, and copies in whichever other
 * values were present. toJson always writes all four keys.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HashTagJsonAdapter(moshi: Moshi) : JsonAdapter<HashTag>() {

  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("text", "tag", "charRange", "range")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val attachmentRangeAdapter: JsonAdapter<AttachmentRange> =
    moshi.adapter(AttachmentRange::class.java, emptySet(), "charRange")

  override fun fromJson(reader: JsonReader): HashTag {
    var text: String? = null
    var tag: String? = null

    var attachmentRange: AttachmentRange? = null
    var apiRange: AttachmentRange? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'text' was null at ${reader.path}")
        1 -> tag = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'tag' was null at ${reader.path}")

        2 -> attachmentRange = attachmentRangeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'charRange' was null at ${reader.path}")
        // The JSON key "range" fills apiRange, matching the @Json name on HashTag.
        3 -> apiRange = attachmentRangeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'apiRange' was null at ${reader.path}")

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    val realText = text
        ?: throw JsonDataException("Required property 'text' missing at ${reader.path}")

    // Building with only text first lets the constructor fill the defaults. For example,
    // {"text":"#a"} yields tag "a" and empty ranges, and any parsed value then replaces its
    // default in the copy.
    return HashTag(
      text = realText
    ).run {
      copy(
        tag = tag ?: this.tag,
        charRange = attachmentRange ?: this.charRange,
        apiRange = apiRange ?: this.apiRange
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HashTag?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("text")
    stringAdapter.toJson(writer, value.text)

    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)

    writer.name("charRange")
    attachmentRangeAdapter.toJson(writer, value.charRange)

    writer.name("range")
    attachmentRangeAdapter.toJson(writer, value.apiRange)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashTag)"
}
