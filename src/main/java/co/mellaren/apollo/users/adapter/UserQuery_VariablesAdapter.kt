package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * fromJson always throws; this adapter is used only to write the query's variables.
 */
object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery
  ) {
    // userId is written only when it is a Optional.Present. For any other value the "userId" key is left out
    // of the output entirely.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
