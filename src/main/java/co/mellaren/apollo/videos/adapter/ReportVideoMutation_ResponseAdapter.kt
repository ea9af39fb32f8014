/*
 * Parses and writes the response of the video-report mutation as three nested levels. Data takes
 * the reportVideo field, ReportVideo takes video, and Video takes only id, each passing the nested
 * object to the next through an obj() wrapper. That wrapper handles the object's braces, so each
 * inner adapter only loops over field names. A missing field at any level stops the parse with an
 * exception instead of producing a partial result.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ReportVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ReportVideoMutation_ResponseAdapter {
  object Video : Adapter<ReportVideoMutation.Video> {
    /**
     * Index 0 returned by selectName corresponds to "id"; any added field must be appended here
     * and matched by a new branch in the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoMutation.Video {
      var id: Any? = null

      // Names outside this list are not kept, and a result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the object carried no id.
      return ReportVideoMutation.Video(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoMutation.Video) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ReportVideo : Adapter<ReportVideoMutation.ReportVideo> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoMutation.ReportVideo {
      var video: ReportVideoMutation.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoMutation.ReportVideo(
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoMutation.ReportVideo) {
      writer.name("video")
      // The nested Video is written inside its own object because obj() adds the braces around
      // Video.toJson.
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Data : Adapter<ReportVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reportVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoMutation.Data {
      var reportVideo: ReportVideoMutation.ReportVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reportVideo = ReportVideo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoMutation.Data(
        reportVideo = reportVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoMutation.Data) {
      writer.name("reportVideo")
      ReportVideo.obj().toJson(writer, customScalarAdapters, value.reportVideo)
    }
  }
}
