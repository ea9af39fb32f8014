/*
 * Converts a GridSpan to and from a JSON object with the short keys x, y, w and h, all of them
 * integers. Reading puts each key into a nullable local, skips keys it does not know, and builds
 * the span only after the object closes. Each of the four keys must therefore appear with a
 * non-null value, or a JsonDataException is thrown. Writing emits all four keys in the same fixed
 * order.
 */
package co.v2.model.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "SpellCheckingInspection")
class GridSpanJsonAdapter(moshi: Moshi) : JsonAdapter<GridSpan>() {
  /**
   * A name's position in this list is the index that selectName returns, so the when branches 0 to
   * 3 depend on it; reordering these names would route, say, w into x.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "x",
      "y",
      "w",
      "h")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "x")

  public override fun fromJson(reader: JsonReader): GridSpan {
    var x: Int? = null
    var y: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'x' was null at ${reader.path}")
        1 -> y = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'y' was null at ${reader.path}")
        2 -> width = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'width' was null at ${reader.path}")
        3 -> height = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'height' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites its earlier value, and a missing key is only reported here, after
    // the loop; for example, {"x":1,"y":2,"w":3} fails on height.
    return GridSpan(
        x ?: throw JsonDataException("Required property 'x' missing at ${reader.path}"),
        y ?: throw JsonDataException("Required property 'y' missing at ${reader.path}"),
        width ?: throw JsonDataException("Required property 'width' missing at ${reader.path}"),
        height ?: throw JsonDataException("Required property 'height' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: GridSpan?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value.x)
    writer.name("y")
    intAdapter.toJson(writer, value.y)
    writer.name("w")
    intAdapter.toJson(writer, value.width)
    writer.name("h")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GridSpan)"
}
