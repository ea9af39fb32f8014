/*
 * Converts ColorScheme to and from a JSON object with keys id, background and foreground. Both
 * colors go through one Int adapter that Moshi resolves using the HexColor qualifier found on this
 * class's own field. fromJson gathers each key into a nullable local, then builds the scheme once
 * the object ends. Any key that is missing or explicitly null throws JsonDataException, and toJson
 * always writes all three keys.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ColorScheme>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, or -1 for any other key, which the when below
   * relies on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "background", "foreground")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * The qualifier is read by reflection from the field whose name is passed below, so that string
   * must stay equal to this field's name.
   */
  @HexColor
  private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(ColorSchemeJsonAdapter::class.java,
          "intAtHexColorAdapter"), "background")

  override fun fromJson(reader: JsonReader): ColorScheme {
    var id: Long? = null
    var background: Int? = null
    var foreground: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> background = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'background' was null at ${reader.path}")
        2 -> foreground = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'foreground' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is reported here, after endObject, so the error path points
    // past the object.
    return ColorScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        background = background ?: throw JsonDataException(
            "Required property 'background' missing at ${reader.path}"),
        foreground = foreground ?: throw JsonDataException(
            "Required property 'foreground' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ColorScheme?) {
    // Null is rejected; callers wanting nullable output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("background")
    intAtHexColorAdapter.toJson(writer, value.background)
    writer.name("foreground")
    intAtHexColorAdapter.toJson(writer, value.foreground)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ColorScheme)"
}
