package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.type.adapter.UserTransferReferenceInput_InputAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TransferFundsMutation_VariablesAdapter : a<TransferFundsMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u):
      TransferFundsMutation {
    // Variables are only ever written. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: TransferFundsMutation
  ) {
    writer.V0("amount")
    b.g.toJson(writer, customScalarAdapters, value.amount)
    writer.V0("to")
    b.g.toJson(writer, customScalarAdapters, value.to)
    // The last three variables are written only when the value is a j0_2.b. Any other value leaves
    // the key out entirely, while amount and to are always written.
    if (value.reference is j0_2.b) {
      writer.V0("reference")
      b.e(b.b(b.d(UserTransferReferenceInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.reference)
    }
    if (value.message is j0_2.b) {
      writer.V0("message")
      b.e(b.i).toJson(writer, customScalarAdapters, value.message)
    }
    if (value.purpose is j0_2.b) {
      writer.V0("purpose")
      b.e(b.i).toJson(writer, customScalarAdapters, value.purpose)
    }
  }
}
