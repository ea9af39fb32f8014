/*
 * Reads and writes UploadInfo as a JSON object holding two required strings, uploadURL and
 * uploadID. fromJson fills local variables from matching keys and skips any others. It constructs
 * UploadInfo only once the object closes, throwing JsonDataException for a null or absent field.
 * toJson writes the same two names in fixed order and refuses a null value.
 */
package co.v2.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadInfo>() {
  /**
   * selectName returns 0 for uploadURL and 1 for uploadID, matching the when branches; -1 means an
   * unrecognized key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uploadURL", "uploadID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uploadURL")

  override fun toString(): String = "GeneratedJsonAdapter(UploadInfo)"

  override fun fromJson(reader: JsonReader): UploadInfo {
    var uploadURL: String? = null
    var uploadID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"uploadURL":null} fails here, whereas omitting uploadURL entirely fails
        // later at construction.
        0 -> uploadURL = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'uploadURL' was null at ${reader.path}")
        1 -> uploadID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'uploadID' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key leaves only its last value, since each match simply reassigns the local.
    return UploadInfo(
        uploadURL = uploadURL ?: throw JsonDataException(
            "Required property 'uploadURL' missing at ${reader.path}"),
        uploadID = uploadID ?: throw JsonDataException(
            "Required property 'uploadID' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: UploadInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploadURL")
    stringAdapter.toJson(writer, value.uploadURL)
    writer.name("uploadID")
    stringAdapter.toJson(writer, value.uploadID)
    writer.endObject()
  }
}
