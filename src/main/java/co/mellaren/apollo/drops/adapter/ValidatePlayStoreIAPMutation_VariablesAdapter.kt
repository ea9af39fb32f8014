/*
 * Writes the three purchase-validation variables orderId, productId and purchaseToken as JSON
 * strings; reading them back is refused.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.ValidatePlayStoreIAPMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [ValidatePlayStoreIAPMutation]
 */
object ValidatePlayStoreIAPMutation_VariablesAdapter : Adapter<ValidatePlayStoreIAPMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePlayStoreIAPMutation {
    // Parsing is refused: error() throws IllegalStateException with this message.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePlayStoreIAPMutation
  ) {
    // Each variable is written unconditionally with StringAdapter in this fixed order; this method
    // calls neither beginObject nor endObject.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("purchaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseToken)
  }
}
