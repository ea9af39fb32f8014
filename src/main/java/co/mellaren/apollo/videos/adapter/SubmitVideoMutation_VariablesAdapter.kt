/*
 * Writes the variables of the video-submit mutation as two string fields; reading them back is not
 * supported.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.SubmitVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitVideoMutation_VariablesAdapter : Adapter<SubmitVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitVideoMutation {
    // Variables are only sent, never read, so every call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * "description" and "videoUrl" are both written with StringAdapter, description first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitVideoMutation) {
    // Both keys are written on every call, and StringAdapter takes a non-null String, so neither
    // value can be sent as null through this adapter.
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("videoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
  }
}
