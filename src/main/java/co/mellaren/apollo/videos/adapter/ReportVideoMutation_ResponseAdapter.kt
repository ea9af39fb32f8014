package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ReportVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ReportVideoMutation_ResponseAdapter {
  /**
   * Handles only "id". The value is typed Any, so its shape is not checked here.
   */
  object Video : a<ReportVideoMutation.Video> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoMutation.Video {
      var id: Any? = null

      // Any result other than 0 stops the loop, so "id" stays null if it never appears.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when "id" was not read.
      return ReportVideoMutation.Video(
        id = id!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoMutation.Video) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * A Video is read only through the "video" field. A reply without it fails at the !! below.
   */
  object ReportVideo : a<ReportVideoMutation.ReportVideo> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoMutation.ReportVideo {
      var video: ReportVideoMutation.Video? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> video = b.d(Video, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoMutation.ReportVideo(
        video = video!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoMutation.ReportVideo) {
      writer.V0("video")
      b.d(Video, false, 1).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Data needs "reportVideo". A missing level in the chain throws rather than returning partial
   * data.
   */
  object Data : a<ReportVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reportVideo")

    override fun fromJson(reader: d, customScalarAdapters: u): ReportVideoMutation.Data {
      var reportVideo: ReportVideoMutation.ReportVideo? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> reportVideo = b.d(ReportVideo, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoMutation.Data(
        reportVideo = reportVideo!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ReportVideoMutation.Data) {
      writer.V0("reportVideo")
      b.d(ReportVideo, false, 1).toJson(writer, customScalarAdapters, value.reportVideo)
    }
  }
}
