/*
 * Reads and writes LinkifiedUrl as a JSON object with the keys text, url, charRange and range,
 * where range carries apiRange. fromJson matches each name against options by index and rejects
 * explicit nulls. It also rejects a missing text or url, while missing ranges fall back to the
 * constructor defaults. toJson writes all four keys in a fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "CAST_NEVER_SUCCEEDS", "DEPRECATION", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public class LinkifiedUrlJsonAdapter(moshi: Moshi) : JsonAdapter<LinkifiedUrl>() {
  /**
   * The index order here is what selectName returns, so it must match the when branches in
   * fromJson: 0 text, 1 url, 2 charRange, 3 range.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "charRange",
      "range")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "text")

  private val attachmentRangeAdapter: JsonAdapter<AttachmentRange> = moshi.adapter(AttachmentRange::class.java,
      kotlin.collections.emptySet(), "charRange")

  override fun fromJson(reader: JsonReader): LinkifiedUrl {
    reader.beginObject()
    var charRange: AttachmentRange? = null
    var text: String? = null
    var url: String? = null
    var apiRange: AttachmentRange? = null
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 ->
        text = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'text' was null at ${reader.path}")
        1 ->
        url = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
        2 ->
        charRange = attachmentRangeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'charRange' was null at ${reader.path}")
        3 ->
        apiRange = attachmentRangeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'apiRange' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only text and url go into the constructor, so both ranges start as AttachmentRange.empty();
    // a range read from the JSON then replaces its default in the copy below.
    val result = LinkifiedUrl(
        text = text ?: throw JsonDataException("Required property 'text' missing at ${reader.path}"),
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}")
    )
    return result.copy(
        charRange = charRange ?: result.charRange,
        apiRange = apiRange ?: result.apiRange)
  }

  override fun toJson(writer: JsonWriter, value: LinkifiedUrl?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("charRange")
    attachmentRangeAdapter.toJson(writer, value.charRange)
    // apiRange goes out under "range", the same key fromJson reads it from, so a written object
    // reads back with its ranges intact.
    writer.name("range")
    attachmentRangeAdapter.toJson(writer, value.apiRange)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LinkifiedUrl").append(')')
    }
}
