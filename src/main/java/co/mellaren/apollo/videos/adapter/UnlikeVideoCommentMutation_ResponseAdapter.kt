/*
 * Parses and writes the response of UnlikeVideoCommentMutation. Data reads the single required
 * "unlikeVideoComment" field and passes it, buffered through obj(true), to UnlikeVideoComment.
 * That adapter reads __typename, rewinds, and reads the same object again with the
 * VideoCommentStub fragment adapter. Writing reverses this, emitting __typename followed by the
 * fragment's fields in one object, and the adapters keep no state.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.VideoCommentStubImpl_ResponseAdapter
import co.mellaren.apollo.videos.UnlikeVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress( "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantSetter",
"RemoveRedundantBackticks" )
/**
 * This holder is not an Adapter itself; parsing starts from Data.
 */
public object UnlikeVideoCommentMutation_ResponseAdapter {
  /**
   * Adapter for serializing [UnlikeVideoCommentMutation.Data]s according to the
   * schema.
   */
  public object Data : Adapter<UnlikeVideoCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unlikeVideoComment")

    /**
     * The loop ends on any selectName result other than 0. A missing or null unlikeVideoComment
     * makes the !! throw a NullPointerException rather than return partial data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlikeVideoCommentMutation.Data {
      var unlikeVideoComment: UnlikeVideoCommentMutation.UnlikeVideoComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so UnlikeVideoComment.fromJson can call rewind on it.
          0 -> unlikeVideoComment = UnlikeVideoComment.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UnlikeVideoCommentMutation.Data(
        unlikeVideoComment = unlikeVideoComment!!
      )
    }

    /**
     * Writes the field into an object the caller has already opened, and the obj(true) wrapper
     * opens the nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlikeVideoCommentMutation.Data,
    ) {
      writer.name("unlikeVideoComment")
      UnlikeVideoComment.obj(true).toJson(writer, customScalarAdapters,
          value.unlikeVideoComment)
    }
  }

  /**
   * Adapter for serializing [UnlikeVideoCommentMutation.UnlikeVideoComment]s
   * according to the schema.
   */
  public object UnlikeVideoComment : Adapter<UnlikeVideoCommentMutation.UnlikeVideoComment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one buffered object: the first collects __typename, the rewind goes
     * back to the start, and the fragment adapter reads the stub's fields. __typename!! is checked
     * after both passes, so a missing __typename fails the read even when the fragment parsed.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UnlikeVideoCommentMutation.UnlikeVideoComment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = UnlikeVideoCommentMutation.UnlikeVideoComment.Fragments(
        videoCommentStub = VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.fromJson(reader,
            customScalarAdapters)
      )

      return UnlikeVideoCommentMutation.UnlikeVideoComment(__typename!!, fragments)
    }

    /**
     * The caller must already have opened the object; the fragment's fields follow __typename
     * inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UnlikeVideoCommentMutation.UnlikeVideoComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
        VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.toJson(writer, customScalarAdapters, fragments.videoCommentStub)
    }
  }
}
