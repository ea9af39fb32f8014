/*
 * Converts the deleteVideo mutation's JSON response to and from Kotlin objects. Data holds the
 * single deleteVideo field and delegates its object to DeleteVideo via obj(); DeleteVideo reads
 * and writes only the deleted video's id. Both fields are required, so a missing one ends parsing
 * with a NullPointerException from !!.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.DeleteVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteVideoMutation_ResponseAdapter {
  object Data : Adapter<DeleteVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "deleteVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoMutation.Data {
      var deleteVideo: DeleteVideoMutation.DeleteVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop stops at the first selectName result that is not 0.
          0 -> deleteVideo = DeleteVideo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteVideoMutation.Data(
        deleteVideo = deleteVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoMutation.Data) {
      writer.name("deleteVideo")
      DeleteVideo.obj().toJson(writer, customScalarAdapters, value.deleteVideo)
    }
  }

  object DeleteVideo : Adapter<DeleteVideoMutation.DeleteVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoMutation.DeleteVideo {
      var id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with AnyAdapter, so a string id stays a String and a numeric one stays
          // a number in the result.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteVideoMutation.DeleteVideo(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoMutation.DeleteVideo) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
