/*
 * Writes the variables of GetHuddleBannedUsersQuery as JSON fields and supports no reading.
 * creatorId is written on every call through AnyAdapter. Each paging variable is written only when
 * it is Optional.Present: Absent leaves its key out completely, while Present(null) writes an
 * explicit null.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.GetHuddleBannedUsersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object GetHuddleBannedUsersQuery_VariablesAdapter : Adapter<GetHuddleBannedUsersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery {
    // Variables are only ever serialized, so any attempt to read them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery) {
    writer.name("creatorId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)
    // For example, before = Optional.Absent with first = Optional.Present(20) writes creatorId and
    // "first": 20, and no "before" key.
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
  }
}
