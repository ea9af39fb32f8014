/*
 * Writes the two variables of GetHuddleMemberQuery, creatorId and then userId, as JSON fields
 * through AnyAdapter; both are written on every call, and reading variables is unsupported.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.GetHuddleMemberQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetHuddleMemberQuery_VariablesAdapter : Adapter<GetHuddleMemberQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMemberQuery {
    // Variables are only ever serialized, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMemberQuery) {
    writer.name("creatorId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
