/*
 * Writes the likeVideoComment mutation's variables, videoId then videoCommentId, as JSON
 * name/value pairs into an object the caller has opened. Both go through AnyAdapter and so keep
 * the form of the Any value passed in.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.LikeVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LikeVideoCommentMutation_VariablesAdapter : Adapter<LikeVideoCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeVideoCommentMutation {
    // Only writing is supported; reading variables throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeVideoCommentMutation,
  ) {
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("videoCommentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoCommentId)
  }
}
