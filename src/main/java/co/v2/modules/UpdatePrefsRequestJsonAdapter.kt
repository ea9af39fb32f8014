/*
 * Converts UpdatePrefsRequest to and from JSON and tracks whether publicLikesFeed was present, so
 * an absent key keeps the constructor default. Unknown keys are skipped. Writing always emits the
 * field, producing JSON null when it is unset.
 */
package co.v2.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePrefsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePrefsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("publicLikesFeed")

  /**
   * Uses the boxed Boolean type so that JSON null can be both read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "publicLikesFeed")

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePrefsRequest)"

  override fun fromJson(reader: JsonReader): UpdatePrefsRequest {
    reader.beginObject()
    // The _set flag separates an absent key from an explicit JSON null, which both leave the local
    // at null. For example, {} keeps the default, while {"publicLikesFeed":null} sets null
    // explicitly.
    var publicLikesFeed_set = false
    var publicLikesFeed: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          publicLikesFeed = nullableBooleanAdapter.fromJson(reader)
          publicLikesFeed_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Start from the defaults and override only the properties present in the JSON.
    val result = UpdatePrefsRequest()
    // With the current null default both cases give the same result, but the flag keeps this
    // correct if the default changes.
    return result.copy(
        publicLikesFeed = if (publicLikesFeed_set) publicLikesFeed else result.publicLikesFeed
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePrefsRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicLikesFeed")
    nullableBooleanAdapter.toJson(writer, value.publicLikesFeed)
    writer.endObject()
  }
}
