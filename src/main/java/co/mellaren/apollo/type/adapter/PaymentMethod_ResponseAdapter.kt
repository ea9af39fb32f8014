/*
 * Encodes PaymentMethod enum values as JSON strings and decodes them back, passing each read token
 * to safeValueOf and writing each value's rawValue so both directions agree on the text.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.PaymentMethod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethod_ResponseAdapter : Adapter<PaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    // The non-null assertion rejects a null token with a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return PaymentMethod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentMethod
  ) {
    writer.value(value.rawValue)
  }
}
