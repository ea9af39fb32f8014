/*
 * Converts UploadType enum values to and from GraphQL JSON strings: reading resolves one string
 * token with safeValueOf, and writing emits the value's rawValue.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.UploadType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UploadType_ResponseAdapter : Adapter<UploadType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadType {
    // The non-null assertion makes a JSON null throw a NullPointerException before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return UploadType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadType
  ) {
    writer.value(value.rawValue)
  }
}
