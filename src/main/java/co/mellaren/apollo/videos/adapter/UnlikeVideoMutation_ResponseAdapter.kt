/*
 * Converts the JSON response of the unlike-video mutation into UnlikeVideoMutation.Data and back.
 * Data reads the one top-level field and hands its object to UnlikeVideo, which reads id, isLiked
 * and likeCount. Both readers collect fields into nullable locals in whatever order they arrive
 * and build the result only after the loop, so a missing required field fails at construction
 * rather than mid-read. The writers emit the fields in a fixed order, and the nested object is
 * opened and closed through obj().
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.UnlikeVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UnlikeVideoMutation_ResponseAdapter {
  public object Data : Adapter<UnlikeVideoMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unlikeVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlikeVideoMutation.Data {
      var _unlikeVideo: UnlikeVideoMutation.UnlikeVideo? = null
      loop@ while (true) {
        // selectName gives the position of the next field within RESPONSE_NAMES, and any result
        // other than a listed index ends the loop, so the numbers in this when must follow that
        // list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlikeVideo = UnlikeVideo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // unlikeVideo is required: if the response lacked it, the local is still null and !! throws
      // NullPointerException here.
      return UnlikeVideoMutation.Data(
        unlikeVideo = _unlikeVideo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnlikeVideoMutation.Data
    ) {
      writer.name("unlikeVideo")
      UnlikeVideo.obj().toJson(writer, customScalarAdapters, value.unlikeVideo)
    }
  }

  public object UnlikeVideo : Adapter<UnlikeVideoMutation.UnlikeVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isLiked", "likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlikeVideoMutation.UnlikeVideo {
      var _id: Any? = null
      var _isLiked: Boolean? = null
      var _likeCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id as whatever JSON value the server sent, string or number, and it
          // is only checked for non-null below.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; a payload carrying only id and isLiked, for example, fails
      // on likeCount!!.
      return UnlikeVideoMutation.UnlikeVideo(
        id = _id!!,
        isLiked = _isLiked!!,
        likeCount = _likeCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnlikeVideoMutation.UnlikeVideo
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiked)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
  }
}
