package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowedQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object FollowedQuery_VariablesAdapter : a<FollowedQuery> {
  override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery {
    // Variables are only ever written, so reading them back always throws.
    throw h0.b.c.a.a.i(reader, "reader",
        customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowedQuery) {
    writer.V0("userId")
    b.g.toJson(writer, customScalarAdapters, value.userId)
    // Optional variables are written only when they are a j0_2.b; otherwise the key is left out,
    // while userId is always written.
    if (value.search is j0_2.b) {
      writer.V0("search")
      b.e(b.i).toJson(writer, customScalarAdapters, value.search)
    }
    if (value.after is j0_2.b) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is j0_2.b) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, value.first)
    }
    
  }
}
