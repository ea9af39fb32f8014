package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.SetVideoSubStatusMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SetVideoSubStatusMutation_VariablesAdapter : a<SetVideoSubStatusMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): SetVideoSubStatusMutation {
    // Reading variables back always throws. This adapter is only for writing.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes "isForSubscribersOnly" then "videoId", each with its own adapter from b.
   */
  override fun toJson(writer: e, customScalarAdapters: u, value: SetVideoSubStatusMutation) {
    writer.V0("isForSubscribersOnly")
    b.f.toJson(writer, customScalarAdapters, value.isForSubscribersOnly)
    writer.V0("videoId")
    b.g.toJson(writer, customScalarAdapters, value.videoId)
  }
}
