package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Only writes the mutation's two arguments; reading them back is always rejected.
 */
object CreateSubscriptionPlanMutation_VariablesAdapter : a<CreateSubscriptionPlanMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u) = throw UnsupportedOperationException("Input type used in output position")

  override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateSubscriptionPlanMutation) {
    // Both keys are always written, amount first, whatever their values.
    writer.V0("amount")
    b.b.toJson(writer, customScalarAdapters, value.amount)
    writer.V0("description")
    b.a.toJson(writer, customScalarAdapters, value.description)
  }
}
