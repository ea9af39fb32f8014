/*
 * Converts ColorableTitle to and from a JSON object with keys title, backgroundColor and color.
 * Both colors share one Int adapter that Moshi resolves using the HexColor qualifier placed on
 * this class's own field. fromJson collects values into nullable locals and builds the title after
 * the object ends: title is required, while the colors are optional but must not be explicit
 * nulls. toJson writes all three keys and rejects a null value.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColorableTitleJsonAdapter(moshi: Moshi) : JsonAdapter<ColorableTitle>() {
  /**
   * selectName maps these keys to 0, 1 and 2 in this order and returns -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundColor", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The qualifier is looked up by reflection on the field named below, so that string must match
   * this field's name.
   */
  @HexColor
  private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(ColorableTitleJsonAdapter::class.java,
          "intAtHexColorAdapter"), "backgroundColor")

  override fun fromJson(reader: JsonReader): ColorableTitle {
    var title: String? = null
    var backgroundColor: Int? = null
    var color: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        // An explicit null color throws even though leaving the key out is allowed.
        1 -> backgroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'backgroundColor' was null at ${reader.path}")
        2 -> color = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'color' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"title":"Hi"} gives both colors 0, while an object without title throws here.
    return ColorableTitle(
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: 0,
        color = color ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: ColorableTitle?) {
    // Null is rejected; callers wanting nullable output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("backgroundColor")
    intAtHexColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("color")
    intAtHexColorAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ColorableTitle)"
}
