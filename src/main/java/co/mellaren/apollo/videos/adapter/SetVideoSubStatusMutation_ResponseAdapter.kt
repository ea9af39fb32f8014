package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.SetVideoSubStatusMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SetVideoSubStatusMutation_ResponseAdapter {
  /**
   * Only "__typename" is read by name. The rest comes from the DisplayableVideo fragment, read
   * after the rewind.
   */
  object SetVideoSubStatus : a<SetVideoSubStatusMutation.SetVideoSubStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): SetVideoSubStatusMutation.SetVideoSubStatus {
      var __typename: String? = null

      // The loop stops on any result other than 0. If the field is absent, __typename stays null
      // and the !! below throws.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This must stay after the rewind, so the fragment reads the object from its start rather
      // than from where the loop stopped.
      val displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      return SetVideoSubStatusMutation.SetVideoSubStatus(
        __typename = __typename!!,
        fragments = SetVideoSubStatusMutation.SetVideoSubStatus.Fragments(
          displayableVideo = displayableVideo
        )
      )
    }

    /**
     * __typename is written first. The fragment then writes its own fields into the same object.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: SetVideoSubStatusMutation.SetVideoSubStatus) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  object Data : a<SetVideoSubStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setVideoSubStatus")

    override fun fromJson(reader: d, customScalarAdapters: u): SetVideoSubStatusMutation.Data {
      var setVideoSubStatus: SetVideoSubStatusMutation.SetVideoSubStatus? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // Unlike the report mutations, this field goes through b.c(…, true) rather than b.d(…,
          // false, 1). Its result is still required by the !! below.
          0 -> setVideoSubStatus = b.c(SetVideoSubStatus, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetVideoSubStatusMutation.Data(
        setVideoSubStatus = setVideoSubStatus!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: SetVideoSubStatusMutation.Data) {
      writer.V0("setVideoSubStatus")
      b.c(SetVideoSubStatus, true).toJson(writer, customScalarAdapters, value.setVideoSubStatus)
    }
  }
}
