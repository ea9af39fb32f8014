package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ReportVideoCommentMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ReportVideoCommentMutation_ResponseAdapter {
  /**
   * Handles a single field, "id". Its value is typed Any, so nothing here checks its shape.
   */
  object VideoComment : a<ReportVideoCommentMutation.VideoComment> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoCommentMutation.VideoComment {
      var id: Any? = null

      // The loop ends on the first result other than 0, so a reply without "id" leaves it null.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when "id" was never read, instead of building an object
      // with a null id.
      return ReportVideoCommentMutation.VideoComment(
        id = id!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoCommentMutation.VideoComment) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * A VideoComment is built only if "videoComment" was read. Otherwise the !! at the return
   * throws.
   */
  object ReportVideoComment : a<ReportVideoCommentMutation.ReportVideoComment> {
    val RESPONSE_NAMES: List<String> = listOf("videoComment")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoCommentMutation.ReportVideoComment {
      var videoComment: ReportVideoCommentMutation.VideoComment? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> videoComment = b.d(VideoComment, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoCommentMutation.ReportVideoComment(
        videoComment = videoComment!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoCommentMutation.ReportVideoComment) {
      writer.V0("videoComment")
      b.d(VideoComment, false, 1).toJson(writer, customScalarAdapters, value.videoComment)
    }
  }

  /**
   * Top-level result. A missing field at any level fails through the same !! chain, so a partial
   * reply never yields Data.
   */
  object Data : a<ReportVideoCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reportVideoComment")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoCommentMutation.Data {
      var reportVideoComment: ReportVideoCommentMutation.ReportVideoComment? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> reportVideoComment = b.d(ReportVideoComment, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoCommentMutation.Data(
        reportVideoComment = reportVideoComment!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoCommentMutation.Data) {
      writer.V0("reportVideoComment")
      b.d(ReportVideoComment, false, 1).toJson(writer, customScalarAdapters, value.reportVideoComment)
    }
  }
}
