/*
 * Writes the deleteVideoComment mutation's two variables, commentId then videoId, as JSON
 * name/value pairs into an object the caller has opened. Both go through AnyAdapter, so each is
 * written in whatever form its Any value holds.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.DeleteVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteVideoCommentMutation_VariablesAdapter : Adapter<DeleteVideoCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoCommentMutation {
    // Reading variables back is not supported; this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteVideoCommentMutation,
  ) {
    writer.name("commentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
