/*
 * Converts AuthContext to and from a JSON object with the keys campaign and tracker. Both values
 * go through one nullable string adapter obtained from Moshi.
 */
package co.v2.modules.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthContext>() {
  /**
   * The positions here are the indexes selectName returns in fromJson: 0 is campaign and 1 is
   * tracker.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign",
      "tracker")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaign")

  override fun fromJson(reader: JsonReader): AuthContext {
    var campaign: String? = null
    var tracker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> campaign = this.nullableStringAdapter.fromJson(reader)
        1 -> tracker = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is missing or null leaves its field null, so an empty object {} gives
    // AuthContext(null, null).
    return AuthContext(
        campaign = campaign,
        tracker = tracker,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthContext?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    this.nullableStringAdapter.toJson(writer, value_.campaign)
    writer.name("tracker")
    this.nullableStringAdapter.toJson(writer, value_.tracker)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AuthContext").append(')') }
}
