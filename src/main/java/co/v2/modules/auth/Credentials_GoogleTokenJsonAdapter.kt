/*
 * Reads and writes Credentials.GoogleToken as a JSON object with the keys token, _context,
 * provider and deviceID, using one Moshi adapter for each value type. The string adapter is shared
 * by token and deviceID. fromJson gathers the values into nullable locals and builds the object
 * only after the JSON object has been read to its end, then fills defaults for keys that were
 * absent.
 */
package co.v2.modules.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Credentials_GoogleTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Credentials.GoogleToken>() {
  /**
   * Order matters here, because selectName returns these positions and the branches 0 to 3 in
   * fromJson match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "_context", "provider",
      "deviceID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableAuthContextAdapter: JsonAdapter<AuthContext?> =
      moshi.adapter(AuthContext::class.java, emptySet(), "_context")

  private val providerAdapter: JsonAdapter<Credentials.Provider> =
      moshi.adapter(Credentials.Provider::class.java, emptySet(), "provider")

  override fun fromJson(reader: JsonReader): Credentials.GoogleToken {
    // The locals start as null so that fromJson can tell a key that never appeared from one that
    // was read.
    var token: String? = null
    var context: AuthContext? = null
    var provider: Credentials.Provider? = null
    var deviceID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token, provider or deviceID throws at once, while an absent
        // key is dealt with after the loop.
        0 -> token = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'token' was null at ${reader.path}")
        // _context accepts null, and a null value or an absent key both leave it null.
        1 -> context = nullableAuthContextAdapter.fromJson(reader)
        2 -> provider = providerAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'provider' was null at ${reader.path}")
        3 -> deviceID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'deviceID' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only token is required. A missing provider becomes google and a missing deviceID becomes the
    // empty default, the same as the constructor defaults.
    return Credentials.GoogleToken(
      token = token ?: throw JsonDataException("Required property 'token' missing at ${reader.path}"),
      _context = context,
      provider = provider ?: Credentials.Provider.google,
      deviceID = deviceID ?: "",
    )
  }

  override fun toJson(writer: JsonWriter, value_: Credentials.GoogleToken?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("_context")
    nullableAuthContextAdapter.toJson(writer, value_._context)
    writer.name("provider")
    providerAdapter.toJson(writer, value_.provider)
    writer.name("deviceID")
    stringAdapter.toJson(writer, value_.deviceID)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Credentials.GoogleToken").append(')') }
}
