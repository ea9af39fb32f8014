/*
 * Writes the variables of a LikeVideoMutation as JSON: toJson emits a single videoId entry, while
 * fromJson always throws IllegalStateException, so this adapter works only in the writing
 * direction.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.LikeVideoMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LikeVideoMutation_VariablesAdapter : Adapter<LikeVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeVideoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeVideoMutation,
  ) {
    writer.name("videoId")
    // AnyAdapter picks the JSON form from the runtime type of videoId, and the entry is written on
    // every call with no Optional check.
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
