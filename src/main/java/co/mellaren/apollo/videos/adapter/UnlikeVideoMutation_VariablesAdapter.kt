/*
 * Writes the unlike-video mutation's single variable, videoId, and refuses to read variables back
 * by throwing IllegalStateException.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.UnlikeVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnlikeVideoMutation_VariablesAdapter : Adapter<UnlikeVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnlikeVideoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnlikeVideoMutation
  ) {
    // Only the name/value pair is written here, with no beginObject or endObject, so the writer
    // must already be inside an object.
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
