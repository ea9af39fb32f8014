/*
 * Writes the unmark-co-creator mutation's variables as JSON for the request, namely the single
 * userId entry; parsing them back is not supported and fails at once.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsCoCreatorMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnmarkHuddleMemberAsCoCreatorMutation_VariablesAdapter : Adapter<UnmarkHuddleMemberAsCoCreatorMutation> {
  // Variables are only ever written, never parsed back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UnmarkHuddleMemberAsCoCreatorMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsCoCreatorMutation) {
    writer.name("userId")
    // AnyAdapter picks the JSON form from the runtime type of userId, so no dedicated scalar
    // adapter is needed.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
