package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.videos.ReportVideoCommentMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ReportVideoCommentMutation_VariablesAdapter : a<ReportVideoCommentMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoCommentMutation {
    // This adapter only writes variables. Reading them back always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes "commentId" then "reason". The reason goes through the same ReportReason adapter as in
   * the video report.
   */
  override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoCommentMutation) {
    writer.V0("commentId")
    b.g.toJson(writer, customScalarAdapters, value.commentId)
    writer.V0("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
