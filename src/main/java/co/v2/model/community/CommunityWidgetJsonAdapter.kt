/*
 * Converts a CommunityWidget to and from a JSON object with the keys type, title and uri. fromJson
 * collects recognized keys in any order, skips all others, and builds the widget once the object
 * is closed. type and title are required and non-null, while uri may be null or absent. toJson
 * writes the three keys in the same order.
 */
package co.v2.model.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityWidget>() {
  /**
   * selectName returns 0 to 2 in this order, which must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "uri")
  /**
   * Strings are turned into constants by whatever adapter Moshi has for CommunityWidget.Type, so
   * that adapter decides which values are accepted.
   */
  private val typeAdapter: JsonAdapter<CommunityWidget.Type> =
      moshi.adapter(CommunityWidget.Type::class.java, emptySet(), "type")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  override fun fromJson(reader: JsonReader): CommunityWidget {
    var type: CommunityWidget.Type? = null
    var title: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        // No flag is kept for uri, because an absent key and an explicit null both leave it null,
        // and that null goes straight to the constructor.
        2 -> uri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunityWidget(
        type = type ?: throw JsonDataException(
            "Required property 'type' missing at ${reader.path}"),
        title = title ?: throw JsonDataException(
            "Required property 'title' missing at ${reader.path}"),
        uri = uri
    )
  }

  /**
   * Throws on a null widget; a null uri goes through the nullable adapter, so whether "uri"
   * appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CommunityWidget?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CommunityWidget)"
  }
}
