/*
 * Writes the ban mutation's creatorId and userId variables into a JSON object, and refuses to read
 * them back.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.BanUserFromHuddleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object BanUserFromHuddleMutation_VariablesAdapter : Adapter<BanUserFromHuddleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BanUserFromHuddleMutation {
    // Variables only travel outward, so any attempt to parse this type from JSON fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BanUserFromHuddleMutation
  ) {
    writer.name("creatorId")
    // AnyAdapter writes each value according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
