/*
 * Converts MarkOnboardingSeenRequest to and from a JSON object with a single boolean key.
 */
package co.v2.feat.channelchanger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkOnboardingSeenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkOnboardingSeenRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("hasSeenCommunityPicker")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "hasSeenCommunityPicker")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MarkOnboardingSeenRequest")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): MarkOnboardingSeenRequest {
    reader.beginObject()
    var hasSeenCommunityPicker: Boolean? = null
    while (reader.hasNext()) {
      // Index 0 is hasSeenCommunityPicker. Any other key returns -1, and its name and value are
      // skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a missing key falls back to the default
        // below.
        0 -> hasSeenCommunityPicker = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException(
            "Non-null value 'hasSeenCommunityPicker' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys keep the constructor default. For example, {} yields true and
    // {"hasSeenCommunityPicker":false} yields false.
    val result = MarkOnboardingSeenRequest()
    return result.copy(
        hasSeenCommunityPicker = hasSeenCommunityPicker ?:
            result.hasSeenCommunityPicker)
  }

  /**
   * A null value throws. The key is written on every call, even when it holds the default value.
   */
  override fun toJson(writer: JsonWriter, value: MarkOnboardingSeenRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasSeenCommunityPicker")
    booleanAdapter.toJson(writer, value.hasSeenCommunityPicker)
    writer.endObject()
  }
}
