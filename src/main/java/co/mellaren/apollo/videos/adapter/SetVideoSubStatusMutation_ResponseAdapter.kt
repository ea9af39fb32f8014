/*
 * Parses and writes the response of the subscriber-status mutation, where the returned object is
 * read twice: once for __typename and once, after a rewind, as the DisplayableVideo fragment. Data
 * reads setVideoSubStatus through obj(true), a buffered wrapper that holds the object in memory so
 * the rewind can return to its first field. The result pairs __typename with a Fragments holder
 * containing the parsed fragment.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.SetVideoSubStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetVideoSubStatusMutation_ResponseAdapter {
  object SetVideoSubStatus : Adapter<SetVideoSubStatusMutation.SetVideoSubStatus> {
    /**
     * Only __typename is picked out on the first pass; the other fields are skipped here and left
     * to the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetVideoSubStatusMutation.SetVideoSubStatus {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts from the object's first field, so it reads
      // the same fields the first pass already went through.
      val displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      return SetVideoSubStatusMutation.SetVideoSubStatus(
        __typename = __typename!!,
        fragments = SetVideoSubStatusMutation.SetVideoSubStatus.Fragments(
          displayableVideo = displayableVideo
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetVideoSubStatusMutation.SetVideoSubStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // The fragment adapter writes its fields into the same object that __typename went into, so
      // both appear side by side in one JSON object.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  object Data : Adapter<SetVideoSubStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setVideoSubStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetVideoSubStatusMutation.Data {
      var setVideoSubStatus: SetVideoSubStatusMutation.SetVideoSubStatus? = null

      while (true) {
        // Dropping the true would pass a streaming reader to SetVideoSubStatus, and its rewind
        // could not return to the start of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the report mutations, this field goes through obj(true) rather than obj(). Its
          // result is still required by the !! below.
          0 -> setVideoSubStatus = SetVideoSubStatus.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without setVideoSubStatus leaves the variable null, and the !! then throws.
      return SetVideoSubStatusMutation.Data(
        setVideoSubStatus = setVideoSubStatus!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetVideoSubStatusMutation.Data) {
      writer.name("setVideoSubStatus")
      SetVideoSubStatus.obj(true).toJson(writer, customScalarAdapters, value.setVideoSubStatus)
    }
  }
}
