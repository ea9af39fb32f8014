package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import co.mellaren.apollo.users.AddPaymentInfoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

public object AddPaymentInfoMutation_VariablesAdapter : a<AddPaymentInfoMutation> {
  /**
   * Variables are only ever written. Reading them always throws IllegalStateException.
   */
  public override fun fromJson(reader: d, customScalarAdapters: u): AddPaymentInfoMutation =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: AddPaymentInfoMutation
  ) {
    // Writes the five mutation variables by name. With no read side, this order is not tied to any
    // RESPONSE_NAMES list.
    writer.V0("firstName")
    b.a.toJson(writer, customScalarAdapters, value.firstName)
    writer.V0("lastName")
    b.a.toJson(writer, customScalarAdapters, value.lastName)
    writer.V0("paymentMethod")
    PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    writer.V0("email")
    b.g.toJson(writer, customScalarAdapters, value.email)
    writer.V0("phoneNumber")
    b.g.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
