/*
 * Converts ColorSchemeList to and from JSON with keys colors and cursor, parsing each element with
 * the ColorScheme adapter Moshi supplies. Keys absent from the object fall back to the values of a
 * default-constructed instance instead of failing.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColorSchemeListJsonAdapter(moshi: Moshi) : JsonAdapter<ColorSchemeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("colors", "cursor")

  private val listOfColorSchemeAdapter: JsonAdapter<List<ColorScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ColorScheme::class.java), emptySet(),
          "colors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextCursor")

  override fun fromJson(reader: JsonReader): ColorSchemeList {
    // Supplies the defaults: an empty colors list and a null cursor.
    var defaultValue = ColorSchemeList()
    var colors: List<ColorScheme>? = null
    var nextCursor: String? = null
    // Tracks whether "cursor" appeared, so an explicit null is used as given rather than replaced
    // by the default.
    var nextCursorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike an absent key, an explicit null for colors throws; for example {"cursor":"abc"}
        // parses to empty colors with hasMore true.
        0 -> colors = listOfColorSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'colors' was null at ${reader.path}")
        1 -> {
          nextCursor = nullableStringAdapter.fromJson(reader)
          nextCursorSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ColorSchemeList(
        colors = colors ?: defaultValue.colors,
        nextCursor = if (nextCursorSet) nextCursor else defaultValue.nextCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: ColorSchemeList?) {
    // Null is rejected; callers wanting nullable output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    listOfColorSchemeAdapter.toJson(writer, value.colors)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ColorSchemeList)"
}
