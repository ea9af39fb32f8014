/*
 * Writes the commentVideo mutation's variables as JSON name/value pairs: text as a string, videoId
 * through AnyAdapter, and parentId only when it is present. It opens no object itself, so the
 * caller must already be inside one.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.CommentVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CommentVideoMutation_VariablesAdapter : Adapter<CommentVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentVideoMutation {
    // This adapter only writes, and any attempt to read variables with it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentVideoMutation,
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
    // An absent optional variable is left out of the request.
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      // Optional.Present(null) writes an explicit null for parentId, while Optional.Absent writes
      // nothing at all.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.parentId as Optional.Present<Any?>)
    }
  }
}
