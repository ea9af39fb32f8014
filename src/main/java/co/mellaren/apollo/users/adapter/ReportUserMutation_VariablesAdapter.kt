/*
 * Writes the two variables of ReportUserMutation, userId and reason, as JSON fields in that order;
 * neither is optional, so both keys appear on every call. Reading variables back throws
 * IllegalStateException.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.users.ReportUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReportUserMutation_VariablesAdapter : Adapter<ReportUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportUserMutation,
  ) {
    writer.name("userId")
    // userId goes through AnyAdapter, so its JSON form follows its runtime Kotlin type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)

    writer.name("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)

  }
}
