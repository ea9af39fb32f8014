package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.TagFeedQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object TagFeedQuery_VariablesAdapter : a<TagFeedQuery> {
  /**
   * Variables are only ever written. Reading them back always throws.
   */
  override fun fromJson(reader: d, customScalarAdapters: u): TagFeedQuery {
      throw h0.b.c.a.a.i(reader, "reader", customScalarAdapters, "customScalarAdapters",
          "Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value_: TagFeedQuery
  ) {
    // Each paging argument is written only when it is a j0_2.b. Otherwise its key is left out
    // entirely.
    if (value_.after is j0_2.b) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, (value_.after as j0_2.b<String?>))
    }
    if (value_.before is j0_2.b) {
      writer.V0("before")
      b.e(b.i).toJson(writer, customScalarAdapters, (value_.before as j0_2.b<String?>))
    }
    if (value_.first is j0_2.b) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, (value_.first as j0_2.b<Int?>))
    }
    if (value_.last is j0_2.b) {
      writer.V0("last")
      b.e(b.j).toJson(writer, customScalarAdapters, (value_.last as j0_2.b<Int?>))
    }
    // name has no such check and is always written.
    writer.V0("name")
    b.a.toJson(writer, customScalarAdapters, value_.name)
  }
}
