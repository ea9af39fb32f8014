package co.v2.model.tests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ByteABTestsJsonAdapter(moshi: Moshi) : JsonAdapter<ByteABTests>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newPostObject",
      "disableListScrollOffset")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "newPostObject")

  /**
   * A missing field keeps its default false, but an explicit null throws
   * JsonDataException. Unknown names are skipped, and a repeated key takes its last value.
   */
  override fun fromJson(reader: JsonReader): ByteABTests {
    reader.beginObject()
    var newPostObject: Boolean? = null
    var disableListScrollOffset: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newPostObject = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'newPostObject' was null at ${reader.path}")
        1 -> disableListScrollOffset = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'disableListScrollOffset' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ByteABTests().let {
      it.copy(
          newPostObject = newPostObject ?: it.newPostObject,
          disableListScrollOffset = disableListScrollOffset ?: it.disableListScrollOffset)
    }
  }

  /**
   * Both fields are always written. A null value throws, so wrap this adapter with nullSafe() to
   * write null.
   */
  override fun toJson(writer: JsonWriter, value: ByteABTests?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPostObject")
    booleanAdapter.toJson(writer, value.newPostObject)
    writer.name("disableListScrollOffset")
    booleanAdapter.toJson(writer, value.disableListScrollOffset)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ByteABTests)"
}
