package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.GetMySubscriptionsQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object GetMySubscriptionsQuery_VariablesAdapter : a<GetMySubscriptionsQuery> {
  override fun fromJson(reader: d, customScalarAdapters: u) = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Each paging argument is written only when its value is a j0_2.b. Otherwise its key is left out
   * entirely instead of being sent as null.
   */
  override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery) {
    if (value.before is j0_2.b) {
      writer.V0("before")
      b.e(b.i).toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is j0_2.b) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, value.after)
    }
    // first and last go through b.j, while before and after use b.i.
    if (value.first is j0_2.b) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, value.first)
    }
    if (value.last is j0_2.b) {
      writer.V0("last")
      b.e(b.j).toJson(writer, customScalarAdapters, value.last)
    }
  }
}
