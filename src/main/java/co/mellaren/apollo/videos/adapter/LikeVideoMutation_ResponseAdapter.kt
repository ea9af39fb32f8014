/*
 * Converts the likeVideo mutation's JSON response to and from Kotlin objects. Data reads the
 * likeVideo field and passes its object to LikeVideo through obj(), which takes care of entering
 * and leaving it. LikeVideo collects the video's id, isLiked flag and likeCount, and writes them
 * back in that fixed order. All four values are required.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.LikeVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LikeVideoMutation_ResponseAdapter {
  object Data : Adapter<LikeVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "likeVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeVideoMutation.Data {
      var likeVideo: LikeVideoMutation.LikeVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likeVideo = LikeVideo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeVideoMutation.Data(
        likeVideo = likeVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeVideoMutation.Data) {
      writer.name("likeVideo")
      LikeVideo.obj().toJson(writer, customScalarAdapters, value.likeVideo)
    }
  }

  object LikeVideo : Adapter<LikeVideoMutation.LikeVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isLiked",
      "likeCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeVideoMutation.LikeVideo {
      var id: Any? = null
      var isLiked: Boolean? = null
      var likeCount: Int? = null

      // Fields are matched by name index, not by position:
      // {"isLiked":true,"likeCount":3,"id":"v1"} gives indices 1, 2 and 0 and yields
      // LikeVideo(id="v1", isLiked=true, likeCount=3). A repeated name overwrites the earlier
      // value, and any result outside 0..2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> isLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived is still null here, so its !! throws; for example, a response
      // without likeCount fails even if id and isLiked were read.
      return LikeVideoMutation.LikeVideo(
        id = id!!,
        isLiked = isLiked!!,
        likeCount = likeCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeVideoMutation.LikeVideo) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiked)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
  }
}
