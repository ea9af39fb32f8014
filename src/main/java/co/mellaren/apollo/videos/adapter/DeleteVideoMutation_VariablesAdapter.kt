/*
 * Writes the deleteVideo mutation's only variable, videoId, as one JSON name/value pair using
 * AnyAdapter. It opens no object itself, so the caller must have one open.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.DeleteVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteVideoMutation_VariablesAdapter : Adapter<DeleteVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoMutation {
    // This adapter only serializes variables; reading them back throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteVideoMutation,
  ) {
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
