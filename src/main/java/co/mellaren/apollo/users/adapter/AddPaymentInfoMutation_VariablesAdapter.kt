/*
 * Writes the mutation's input variables firstName, lastName, paymentMethod, email and phoneNumber
 * as JSON fields, inside an object the caller begins and ends.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import co.mellaren.apollo.users.AddPaymentInfoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddPaymentInfoMutation_VariablesAdapter : Adapter<AddPaymentInfoMutation> {
  /**
   * Variables only travel outward, so reading them back always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPaymentInfoMutation =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPaymentInfoMutation
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("paymentMethod")
    PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    writer.name("email")
    // email and phoneNumber go through AnyAdapter, so the mutation's untyped values are written as
    // they stand.
    AnyAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phoneNumber")
    AnyAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
