/*
 * Reads Status enum values from JSON strings via safeValueOf and writes them back as their
 * rawValue, keeping one string form for both directions.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Status_ResponseAdapter : Adapter<Status> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status {
    // A null token fails here with a NullPointerException from the non-null assertion.
    val rawValue = reader.nextString()!!
    return Status.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Status
  ) {
    writer.value(value.rawValue)
  }
}
