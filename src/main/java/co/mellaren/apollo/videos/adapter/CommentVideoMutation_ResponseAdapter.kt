/*
 * Converts the commentVideo mutation's JSON response to and from Kotlin objects. Data reads the
 * single commentVideo field and hands its object to CommentVideo through obj(true), which buffers
 * that object so it can be read twice. CommentVideo first picks out __typename, then rewinds and
 * lets the VideoCommentStub fragment adapter read the same fields into a Fragments holder. Writing
 * follows the same path: __typename goes first, then the fragment's fields are written into the
 * same object.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.VideoCommentStubImpl_ResponseAdapter
import co.mellaren.apollo.videos.CommentVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentVideoMutation_ResponseAdapter {
  object Data : Adapter<CommentVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "commentVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentVideoMutation.Data {
      var commentVideo: CommentVideoMutation.CommentVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop; if commentVideo never appears, the
          // variable stays null and the !! below throws a NullPointerException.
          0 -> commentVideo = CommentVideo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommentVideoMutation.Data(
        commentVideo = commentVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentVideoMutation.Data) {
      writer.name("commentVideo")
      CommentVideo.obj(true).toJson(writer, customScalarAdapters, value.commentVideo)
    }
  }

  object CommentVideo : Adapter<CommentVideoMutation.CommentVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentVideoMutation.CommentVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // After the rewind the fragment adapter sees the whole object, __typename included, so the
      // first loop only has to collect the type name.
      val videoCommentStub = VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.fromJson(reader, customScalarAdapters)
      val fragments = CommentVideoMutation.CommentVideo.Fragments(
          videoCommentStub = videoCommentStub
      )
      val __typename0 = __typename
      return CommentVideoMutation.CommentVideo(
          __typename = __typename0!!,
          fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentVideoMutation.CommentVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      // No obj wrapper is used here, so the fragment's fields are written into the object already
      // opened for this value, after __typename.
      VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.toJson(writer, customScalarAdapters, fragments.videoCommentStub)
    }
  }
}
