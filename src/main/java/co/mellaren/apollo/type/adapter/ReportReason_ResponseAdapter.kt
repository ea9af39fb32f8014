/*
 * Handles ReportReason enum values in GraphQL JSON: a single string token is read and resolved
 * through safeValueOf, and writing puts out rawValue in the same string form.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.ReportReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportReason_ResponseAdapter : Adapter<ReportReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReportReason {
    // Because of the non-null assertion, a JSON null at this position throws a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return ReportReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportReason
  ) {
    writer.value(value.rawValue)
  }
}
