package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.VideosQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object VideosQuery_VariablesAdapter : a<VideosQuery> {
  /**
   * These variables are only ever written; reading them back always throws.
   */
  override fun fromJson(reader: d, customScalarAdapters: u): VideosQuery {
    throw h0.b.c.a.a.i(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value: VideosQuery
  ) {
    run {
      var value = value.after
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      // The key is written only when the value is a j0_2.b. Any other value leaves "after" out of
      // the object entirely rather than writing null. The same rule applies to before, first and
      // last.
      if (value is j0_2.b) {
        var jsonWriter = writer
        jsonWriter.V0("after")
        b.e(b.i)
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.before
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      if (value is j0_2.b) {
        var jsonWriter = writer
        jsonWriter.V0("before")
        b.e(b.i)
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.first
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      if (value is j0_2.b) {
        var jsonWriter = writer
        jsonWriter.V0("first")
        b.e(b.j)
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.last
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      if (value is j0_2.b) {
        var jsonWriter = writer
        jsonWriter.V0("last")
        b.e(b.j)
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    // userId has no such check and is always written, after the four optional paging keys.
    run {
      var value = value.userId
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.V0("userId")
        b.g
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}
