/*
 * Converts AuthenticatePusherRequest to and from a JSON object with two required string fields.
 * Reading collects each known field into a local variable and skips unknown names. It builds the
 * object only after endObject, so a missing or null field raises JsonDataException. Writing emits
 * both fields in a fixed order.
 */
package co.v2.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticatePusherRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticatePusherRequest>() {
  /**
   * selectName returns index 0 for socketID and 1 for channelName, which the when branches below
   * rely on, so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("socketID", "channelName")

  /**
   * One String adapter serves both fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "socketID")

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticatePusherRequest)"

  override fun fromJson(reader: JsonReader): AuthenticatePusherRequest {
    var socketID: String? = null
    var channelName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, separately from a field that never appears,
        // which fails only at construction.
        0 -> socketID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'socketID' was null at ${reader.path}")
        1 -> channelName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'channelName' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected: a later occurrence simply overwrites the earlier local
    // value.
    return AuthenticatePusherRequest(
        socketID = socketID ?: throw JsonDataException(
            "Required property 'socketID' missing at ${reader.path}"),
        channelName = channelName ?: throw JsonDataException(
            "Required property 'channelName' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticatePusherRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("socketID")
    stringAdapter.toJson(writer, value.socketID)
    writer.name("channelName")
    stringAdapter.toJson(writer, value.channelName)
    writer.endObject()
  }
}
