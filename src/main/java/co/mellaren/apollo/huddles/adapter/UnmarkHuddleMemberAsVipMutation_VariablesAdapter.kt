/*
 * Writes the unmark-VIP mutation's variables into the request JSON as the single userId entry;
 * reading variables back fails immediately with an exception.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsVipMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnmarkHuddleMemberAsVipMutation_VariablesAdapter : Adapter<UnmarkHuddleMemberAsVipMutation> {
  // Variables are only ever written, never parsed back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UnmarkHuddleMemberAsVipMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsVipMutation) {
    writer.name("userId")
    // AnyAdapter decides how to encode userId from its runtime type, so no specific scalar adapter
    // is used.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
