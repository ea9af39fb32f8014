package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowersQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object FollowersQuery_VariablesAdapter : a<FollowersQuery> {
  override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery {
    // This adapter is write-only, so any attempt to read variables throws.
    throw h0.b.c.a.a.i(reader, "reader",
        customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery) {
    writer.V0("userId")
    b.g.toJson(writer, customScalarAdapters, value.userId)
    // search, after and first are written only when they are a j0_2.b; other values leave the key
    // out, unlike userId.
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
