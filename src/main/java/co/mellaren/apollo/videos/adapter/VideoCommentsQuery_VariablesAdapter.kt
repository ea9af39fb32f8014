/*
 * Writes the video comments query's variables: videoId every time, and parentId, after and first
 * each only when the caller set it; reading variables back throws IllegalStateException.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.VideoCommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present

public object VideoCommentsQuery_VariablesAdapter : Adapter<VideoCommentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoCommentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoCommentsQuery
  ) {
    writer.name("videoId")
    // videoId is required and written through AnyAdapter, so its JSON type follows the value held.
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
    // An absent parentId is left out of the request entirely; Optional.Present(null) still writes
    // parentId as a JSON null, which present() unwraps before NullableAnyAdapter writes it.
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.parentId)
    }
    // after follows the same rule: for example, Optional.Present("abc") writes "after":"abc",
    // while Optional.Absent writes no after key.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
    // first is written the same way, so Optional.Present(20) sends "first":20 and an absent value
    // sends no first key.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.first)
    }
  }
}
