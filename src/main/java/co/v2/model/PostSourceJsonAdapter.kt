/*
 * Reads and writes PostSource as a JSON object with the keys text, icon and uri. Unknown keys are
 * skipped, text must be present and non-null, and icon and uri may be null or absent.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostSourceJsonAdapter(moshi: Moshi) : JsonAdapter<PostSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
  /**
   * This separate nullable adapter lets icon and uri accept JSON null without the throw that
   * guards text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  override fun fromJson(reader: JsonReader): PostSource {
    return reader.run {
      var text: String? = null
      var icon: String? = null
      var uri: String? = null

      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> text = stringAdapter.fromJson(this)
              ?: throw JsonDataException("Non-null value 'text' was null at ${path}")
          1 -> icon = nullableStringAdapter.fromJson(this)
          // An absent icon or uri leaves its local variable null, so {"text":"t"} yields
          // PostSource("t", null, null).
          2 -> uri = nullableStringAdapter.fromJson(this)
          else -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      PostSource(
          text = text ?: throw JsonDataException("Required property 'text' missing at ${path}"),
          icon = icon,
          uri = uri
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PostSource?) {
    // A null PostSource is refused here; callers that want null written out need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("text")
      stringAdapter.toJson(this, value.text)
      name("icon")
      nullableStringAdapter.toJson(this, value.icon)
      name("uri")
      nullableStringAdapter.toJson(this, value.uri)
      endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PostSource)"
  }
}
