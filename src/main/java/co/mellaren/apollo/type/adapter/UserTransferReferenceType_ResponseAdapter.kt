/*
 * Maps UserTransferReferenceType enum values to and from JSON strings, resolving read tokens with
 * safeValueOf and writing rawValue. UserTransferReferenceInput_InputAdapter also calls its toJson
 * to write the type field of that input.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.UserTransferReferenceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserTransferReferenceType_ResponseAdapter : Adapter<UserTransferReferenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserTransferReferenceType {
    // A null token throws a NullPointerException here because of the non-null assertion.
    val rawValue = reader.nextString()!!
    return UserTransferReferenceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserTransferReferenceType
  ) {
    writer.value(value.rawValue)
  }
}
