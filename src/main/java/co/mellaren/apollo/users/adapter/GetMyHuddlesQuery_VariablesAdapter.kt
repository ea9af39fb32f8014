package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.GetMyHuddlesQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Only writes variables: reading them back always throws.
 */
object GetMyHuddlesQuery_VariablesAdapter : a<GetMyHuddlesQuery> {
  override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value: GetMyHuddlesQuery
  ) {
    // A key is written only when its value is a j0_2.b, and any other value leaves the key out
    // entirely. Keys that are written keep the order before, after, first, last.
    if (value.before is j0_2.b<*>) {
      writer.V0("before")
      b.e(b.i).toJson(writer, customScalarAdapters, value.before as j0_2.b<String?>)
    }
    if (value.after is j0_2.b<*>) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, value.after as j0_2.b<String?>)
    }
    if (value.first is j0_2.b<*>) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, value.first as j0_2.b<Int?>)
    }
    if (value.last is j0_2.b<*>) {
      writer.V0("last")
      b.e(b.j).toJson(writer, customScalarAdapters, value.last as j0_2.b<Int?>)
    }
  }
}
