/*
 * Writes the UsersQuery variables as JSON fields; reading variables back is not supported, and
 * fromJson always throws.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UsersQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object UsersQuery_VariablesAdapter : Adapter<UsersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UsersQuery,
  ) {
    // search is always written. Because this adapter writes only names and values, the writer must
    // already be inside an open object.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    // An Absent optional leaves out the key entirely, while Present(null) writes an explicit null,
    // which keeps unsent values and null values distinct in the JSON; first follows the same rule.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
  }
}
