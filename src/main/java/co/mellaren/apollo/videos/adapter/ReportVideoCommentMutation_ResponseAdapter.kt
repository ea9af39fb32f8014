/*
 * Converts the JSON response of the comment-report mutation into nested ReportVideoCommentMutation
 * objects and writes them back out. Data reads the single reportVideoComment field and hands its
 * object to ReportVideoComment, which hands videoComment on to VideoComment, which reads only id.
 * Each level wraps the next in obj(), which opens and closes the JSON object around the inner
 * adapter's field loop. The adapters are stateless objects, so the same instances serve every
 * call.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ReportVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ReportVideoCommentMutation_ResponseAdapter {
  object VideoComment : Adapter<ReportVideoCommentMutation.VideoComment> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 below means
     * "id".
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoCommentMutation.VideoComment {
      var id: Any? = null

      // The loop keeps reading until selectName returns something other than 0, which happens once
      // no listed name is left in the object; a repeated id simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object had no id, id is still null here and !! throws a NullPointerException, so a
      // missing id fails the whole parse instead of producing a partial object.
      return ReportVideoCommentMutation.VideoComment(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoCommentMutation.VideoComment) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ReportVideoComment : Adapter<ReportVideoCommentMutation.ReportVideoComment> {
    val RESPONSE_NAMES: List<String> = listOf("videoComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoCommentMutation.ReportVideoComment {
      var videoComment: ReportVideoCommentMutation.VideoComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoComment = VideoComment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoCommentMutation.ReportVideoComment(
        videoComment = videoComment!!
      )
    }

    /**
     * Only the field name is written here; the value goes through VideoComment wrapped in obj(),
     * which emits the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoCommentMutation.ReportVideoComment) {
      writer.name("videoComment")
      VideoComment.obj().toJson(writer, customScalarAdapters, value.videoComment)
    }
  }

  object Data : Adapter<ReportVideoCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reportVideoComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoCommentMutation.Data {
      var reportVideoComment: ReportVideoCommentMutation.ReportVideoComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reportVideoComment = ReportVideoComment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportVideoCommentMutation.Data(
        reportVideoComment = reportVideoComment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoCommentMutation.Data) {
      writer.name("reportVideoComment")
      ReportVideoComment.obj().toJson(writer, customScalarAdapters, value.reportVideoComment)
    }
  }
}
