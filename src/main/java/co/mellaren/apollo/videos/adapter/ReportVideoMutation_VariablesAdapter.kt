/*
 * Writes the variables of the video-report mutation: videoId through AnyAdapter, then reason
 * through the ReportReason adapter. The reverse direction always throws.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.videos.ReportVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportVideoMutation_VariablesAdapter : Adapter<ReportVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportVideoMutation {
    // Variables are only ever written, so this fails with IllegalStateException on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportVideoMutation) {
    // AnyAdapter writes videoId with whatever JSON type its value has, so the id is not forced
    // into a string.
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
