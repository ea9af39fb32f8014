/*
 * Parses and writes the response of the video-submit mutation. Data reads submitVideo through a
 * buffered obj(true) wrapper, and SubmitVideo reads __typename, rewinds, then reads the same
 * object again as the DisplayableVideo fragment. Writing follows the same route, with __typename
 * and the fragment's fields ending up in one object. The result keeps __typename next to a
 * Fragments holder containing the parsed fragment.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.SubmitVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubmitVideoMutation_ResponseAdapter {
  object SubmitVideo : Adapter<SubmitVideoMutation.SubmitVideo> {
    /**
     * __typename is the only name matched on the first pass; the remaining fields are skipped and
     * read later by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitVideoMutation.SubmitVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This second read depends on the rewind above, which only works because Data wraps this
      // adapter in obj(true).
      val displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      return SubmitVideoMutation.SubmitVideo(
        __typename = __typename!!,
        fragments = SubmitVideoMutation.SubmitVideo.Fragments(
          displayableVideo = displayableVideo
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitVideoMutation.SubmitVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // No name is written before this call because the fragment adapter writes its fields
      // straight into the current object.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  object Data : Adapter<SubmitVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitVideoMutation.Data {
      var submitVideo: SubmitVideoMutation.SubmitVideo? = null

      // Buffering the object in memory is what lets SubmitVideo.fromJson rewind to the first field
      // after reading __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // SubmitVideo.obj(true) matches the call in toJson, so reading and writing use the same
          // wrapping.
          0 -> submitVideo = SubmitVideo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws if the response had no submitVideo field.
      return SubmitVideoMutation.Data(
        submitVideo = submitVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitVideoMutation.Data) {
      writer.name("submitVideo")
      SubmitVideo.obj(true).toJson(writer, customScalarAdapters, value.submitVideo)
    }
  }
}
