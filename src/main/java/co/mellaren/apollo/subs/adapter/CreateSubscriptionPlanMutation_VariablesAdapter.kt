/*
 * Serializes the two mutation arguments, amount as an integer and description as a string, under
 * their own names, while fromJson always throws because reading them back is not supported. The
 * writer must already be inside an object, since only names and values are written here.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateSubscriptionPlanMutation_VariablesAdapter : Adapter<CreateSubscriptionPlanMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw UnsupportedOperationException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSubscriptionPlanMutation) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
