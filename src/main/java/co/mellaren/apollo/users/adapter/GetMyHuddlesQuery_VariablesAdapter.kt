/*
 * Serializes the variables of a GetMyHuddlesQuery, the String cursors before and after and the Int
 * counts first and last, as JSON keys for the request. fromJson throws IllegalStateException on
 * every call, so this adapter only writes.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.GetMyHuddlesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetMyHuddlesQuery_VariablesAdapter : Adapter<GetMyHuddlesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the key-value pairs are written, and the enclosing object is neither opened nor closed
   * here. For example, first = Optional.Present(10) with after = Optional.Present(null) writes
   * "after": null and then "first": 10, while an Absent before or last adds nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMyHuddlesQuery
  ) {
    // A key is written only when its value is a Optional.Present, and any other value leaves the key out
    // entirely. Keys that are written keep the order before, after, first, last.
    if (value.before is Optional.Present<*>) {
      writer.name("before")
      // present() unwraps the Present and passes its inner String? to NullableStringAdapter, so a
      // Present null becomes a JSON null rather than an omitted key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before as Optional.Present<String?>)
    }
    if (value.after is Optional.Present<*>) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<String?>)
    }
    if (value.first is Optional.Present<*>) {
      writer.name("first")
      // Counts go through NullableIntAdapter, so a Present null count is written as JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first as Optional.Present<Int?>)
    }
    if (value.last is Optional.Present<*>) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last as Optional.Present<Int?>)
    }
  }
}
