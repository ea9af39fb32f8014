/*
 * Serializes the three optional variables of a MyCreatorsNewVideosQuery as request JSON fields.
 * Each variable is written only when it is Optional.Present, so with all three absent nothing is
 * written at all.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.MyCreatorsNewVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object MyCreatorsNewVideosQuery_VariablesAdapter : Adapter<MyCreatorsNewVideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyCreatorsNewVideosQuery {
    // This adapter only writes variables; any attempt to read them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyCreatorsNewVideosQuery
  ) {
    // Absent leaves the key out, while Present(null) writes "after": null, so the two cases remain
    // distinct in the request.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    // For example, with after Absent, first Present(10) and refresh Present(null), the output
    // contains "first": 10 and "refresh": null but no after key.
    if (value.refresh is Optional.Present) {
      writer.name("refresh")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.refresh)
    }
  }
}
