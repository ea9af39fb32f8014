package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ViewVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ViewVideoMutation_VariablesAdapter : a<ViewVideoMutation> {
  /**
   * These variables are only ever written; reading them back always throws.
   */
  override fun fromJson(reader: d, customScalarAdapters: u): ViewVideoMutation {
    throw h0.b.c.a.a.i(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    value: ViewVideoMutation
  ) {
    // Both variables are written on every call, with no presence check, progressSeconds first and
    // then videoId.
    run {
      var value = value.progressSeconds
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.V0("progressSeconds")
        b.b
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.videoId
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.V0("videoId")
        b.g
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}
