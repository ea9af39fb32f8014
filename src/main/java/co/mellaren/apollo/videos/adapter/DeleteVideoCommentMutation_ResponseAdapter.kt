/*
 * Converts the deleteVideoComment mutation's JSON response to and from Kotlin objects. Data reads
 * the one deleteVideoComment field and passes its object to DeleteVideoComment through obj(),
 * which handles entering and leaving that JSON object. DeleteVideoComment reads only the id. Both
 * levels treat their field as required.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.DeleteVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteVideoCommentMutation_ResponseAdapter {
  object Data : Adapter<DeleteVideoCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "deleteVideoComment",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoCommentMutation.Data {
      var deleteVideoComment: DeleteVideoCommentMutation.DeleteVideoComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop; if deleteVideoComment never arrived,
          // the !! below throws a NullPointerException.
          0 -> deleteVideoComment = DeleteVideoComment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteVideoCommentMutation.Data(
        deleteVideoComment = deleteVideoComment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoCommentMutation.Data) {
      writer.name("deleteVideoComment")
      DeleteVideoComment.obj().toJson(writer, customScalarAdapters, value.deleteVideoComment)
    }
  }

  object DeleteVideoComment : Adapter<DeleteVideoCommentMutation.DeleteVideoComment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoCommentMutation.DeleteVideoComment {
      var id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the id in whatever JSON form it arrived, such as a string or a
          // number, which is why id is typed Any.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteVideoCommentMutation.DeleteVideoComment(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoCommentMutation.DeleteVideoComment) {
      writer.name("id")
      // The same AnyAdapter writes the id back in the form it holds, so a value read as a string
      // is written as a string.
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
