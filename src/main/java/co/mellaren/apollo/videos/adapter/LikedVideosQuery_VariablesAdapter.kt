/*
 * Serializes the variables of a LikedVideosQuery: the four paging arguments are written only when
 * they are Optional.Present, and userId is always written.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.LikedVideosQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object LikedVideosQuery_VariablesAdapter : Adapter<LikedVideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikedVideosQuery {
    // Reading variables back is not supported, so every call here throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikedVideosQuery,
  ) {
    // Absent optionals are left out of the JSON, while Optional.Present(null) still writes an
    // explicit null. For example, first = Optional.Present(10) with the other three absent yields
    // only the entries first: 10 and userId.
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    writer.name("userId")
    // userId has no presence check, and AnyAdapter chooses its JSON form from the value's runtime
    // type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
