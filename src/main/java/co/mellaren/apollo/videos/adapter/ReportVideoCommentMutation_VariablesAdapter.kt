/*
 * Writes the variables of the comment-report mutation as JSON fields: commentId through
 * AnyAdapter, then reason through the ReportReason adapter. Reading them back is not supported.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.videos.ReportVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportVideoCommentMutation_VariablesAdapter : Adapter<ReportVideoCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoCommentMutation {
    // Variables only go out to the server, so every call here fails with IllegalStateException and
    // never returns a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoCommentMutation) {
    // Each name call must come before its value, or the writer would receive a value where it
    // expects a key.
    writer.name("commentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
