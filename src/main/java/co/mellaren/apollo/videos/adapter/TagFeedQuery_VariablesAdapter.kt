/*
 * Writes the variables of a TagFeedQuery as JSON fields; fromJson always throws
 * UnsupportedOperationException, so this adapter only serialises. Each of the four paging
 * arguments is written only when present, and name is always written.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.TagFeedQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object TagFeedQuery_VariablesAdapter : Adapter<TagFeedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFeedQuery {
      throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value_: TagFeedQuery
  ) {
    // Each paging argument is written only when it is a Optional.Present. Otherwise its key is left out
    // entirely.
    if (value_.after is Optional.Present) {
      writer.name("after")
      // A Present holding null is still written, as an explicit null: after =
      // Optional.Present(null) gives "after": null, while Optional.Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value_.after as Optional.Present<String?>))
    }
    if (value_.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value_.before as Optional.Present<String?>))
    }
    if (value_.first is Optional.Present) {
      writer.name("first")
      // first and last are nullable Int counts and follow the same Present/Absent rule as the
      // cursors.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value_.first as Optional.Present<Int?>))
    }
    if (value_.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value_.last as Optional.Present<Int?>))
    }
    // name is not Optional, so it is written unconditionally and always comes last, after any
    // paging keys.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value_.name)
  }
}
