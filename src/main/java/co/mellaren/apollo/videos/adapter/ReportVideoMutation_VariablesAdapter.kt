package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.videos.ReportVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ReportVideoMutation_VariablesAdapter : a<ReportVideoMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoMutation {
    // Variables are write-only here. Any attempt to read them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * "videoId" is written before "reason". The reason uses the same adapter as the comment report.
   */
  override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoMutation) {
    writer.V0("videoId")
    b.g.toJson(writer, customScalarAdapters, value.videoId)
    writer.V0("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
