/*
 * Writes the checkout-session mutation's variables as JSON. Reading them back is refused, since
 * fromJson always throws IllegalStateException.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.StripeCreateCheckoutSessionMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StripeCreateCheckoutSessionMutation_VariablesAdapter :
    Adapter<StripeCreateCheckoutSessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StripeCreateCheckoutSessionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeCreateCheckoutSessionMutation
  ) {
    // This writes one bare name/value pair with no beginObject or endObject, so the caller must
    // already have opened the variables object.
    writer.name("stripePriceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripePriceId)
  }
}
