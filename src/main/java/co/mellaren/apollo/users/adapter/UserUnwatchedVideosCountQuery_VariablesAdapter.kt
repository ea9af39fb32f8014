package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UserUnwatchedVideosCountQuery_VariablesAdapter :
    Adapter<UserUnwatchedVideosCountQuery> {
  /**
   * Always throws; only toJson is meant to be called on this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserUnwatchedVideosCountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserUnwatchedVideosCountQuery
  ) {
    // The "userId" key is written only for a Optional.Present value. Any other value produces no userId
    // entry at all, not a null one.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
