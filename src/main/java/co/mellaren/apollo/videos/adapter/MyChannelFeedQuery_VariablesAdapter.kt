/*
 * Serializes the variables of a MyChannelFeedQuery into JSON fields for the request. The query is
 * only written, never read back, so only toJson does any work.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.MyChannelFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object MyChannelFeedQuery_VariablesAdapter : Adapter<MyChannelFeedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyChannelFeedQuery {
    // Variables are sent, not received, so reading always throws IllegalStateException whatever
    // the input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyChannelFeedQuery
  ) {
    // Optional.Absent leaves out the first key entirely, while Present(null) writes an explicit
    // null through the nullable adapter.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    writer.name("tags")
    // tags is always written, as a list of non-null strings; an empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
  }
}
