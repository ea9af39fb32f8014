/*
 * Writes the deep-link mutation's variables as JSON as a single creatorId entry. fromJson always
 * throws, so this adapter works only in the writing direction.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.SubscriptionDeepLinkMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionDeepLinkMutation_VariablesAdapter :
    Adapter<SubscriptionDeepLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionDeepLinkMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionDeepLinkMutation
  ) {
    writer.name("creatorId")
    // AnyAdapter picks how to write creatorId from its runtime value rather than from a fixed
    // scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)
  }
}
