/*
 * Converts the likeVideoComment mutation's JSON response to and from Kotlin objects. Data reads
 * the likeVideoComment field and hands its object to LikeVideoComment through obj(true), which
 * buffers the object. LikeVideoComment first collects __typename, then rewinds the reader so the
 * VideoCommentStub fragment adapter can read the same object into a Fragments holder. When
 * writing, __typename is emitted first and the fragment adapter then adds its fields to that same
 * object.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.VideoCommentStubImpl_ResponseAdapter
import co.mellaren.apollo.videos.LikeVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LikeVideoCommentMutation_ResponseAdapter {
  object Data : Adapter<LikeVideoCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "likeVideoComment",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeVideoCommentMutation.Data {
      var likeVideoComment: LikeVideoCommentMutation.LikeVideoComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the likeVideoComment object, and the rewind in
          // LikeVideoComment.fromJson relies on that buffering.
          0 -> likeVideoComment = LikeVideoComment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeVideoCommentMutation.Data(
        likeVideoComment = likeVideoComment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeVideoCommentMutation.Data) {
      writer.name("likeVideoComment")
      LikeVideoComment.obj(true).toJson(writer, customScalarAdapters, value.likeVideoComment)
    }
  }

  object LikeVideoComment : Adapter<LikeVideoCommentMutation.LikeVideoComment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeVideoCommentMutation.LikeVideoComment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out in this pass; any selectName result other than 0 ends
          // it, and the fragment adapter reads the rest after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      val videoCommentStub = VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.fromJson(reader, customScalarAdapters)
      val fragments = LikeVideoCommentMutation.LikeVideoComment.Fragments(
          videoCommentStub = videoCommentStub
      )
      // If __typename was absent, the !! below throws even though the fragment was read without
      // error.
      val __typename0 = __typename
      return LikeVideoCommentMutation.LikeVideoComment(
          __typename = __typename0!!,
          fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeVideoCommentMutation.LikeVideoComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      // No obj wrapper is used here, so the fragment's fields are written into the object already
      // opened for this value, after __typename.
      VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.toJson(writer, customScalarAdapters, fragments.videoCommentStub)
    }
  }
}
