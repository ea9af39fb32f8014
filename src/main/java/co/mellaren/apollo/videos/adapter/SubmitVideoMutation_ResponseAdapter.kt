package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.SubmitVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SubmitVideoMutation_ResponseAdapter {
  /**
   * Only "__typename" is matched by name. The rest of the object is read by the DisplayableVideo
   * fragment adapter.
   */
  object SubmitVideo : a<SubmitVideoMutation.SubmitVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): SubmitVideoMutation.SubmitVideo {
      var __typename: String? = null

      // Any result other than 0 ends the loop. A missing "__typename" stays null, and the !! below
      // throws.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Must come after the rewind so the fragment reads the object from its start.
      val displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      return SubmitVideoMutation.SubmitVideo(
        __typename = __typename!!,
        fragments = SubmitVideoMutation.SubmitVideo.Fragments(
          displayableVideo = displayableVideo
        )
      )
    }

    /**
     * The fragment's fields are written after "__typename", into the same object.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: SubmitVideoMutation.SubmitVideo) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  object Data : a<SubmitVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitVideo")

    override fun fromJson(reader: d, customScalarAdapters: u): SubmitVideoMutation.Data {
      var submitVideo: SubmitVideoMutation.SubmitVideo? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // b.c(SubmitVideo, true) matches the call in toJson, so reading and writing use the same
          // wrapping.
          0 -> submitVideo = b.c(SubmitVideo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitVideoMutation.Data(
        submitVideo = submitVideo!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: SubmitVideoMutation.Data) {
      writer.V0("submitVideo")
      b.c(SubmitVideo, true).toJson(writer, customScalarAdapters, value.submitVideo)
    }
  }
}
