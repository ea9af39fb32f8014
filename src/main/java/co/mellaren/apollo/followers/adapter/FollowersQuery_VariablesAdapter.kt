/*
 * Writes the FollowersQuery variables to JSON: userId always, then search, after and first only
 * when set. The adapter works in one direction only, and fromJson always throws.
 */
package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FollowersQuery_VariablesAdapter : Adapter<FollowersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery {
    // Variables are only ever sent, never received, so no path parses them back into a
    // FollowersQuery.
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery) {
    writer.name("userId")
    // AnyAdapter chooses how to write userId from its runtime value, not from a fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
    // search, after and first are written only when they are a Optional.Present; other values leave the key
    // out, unlike userId.
    if (value.search is Optional.Present) {
      writer.name("search")
      // A Present holding null still emits the key with a JSON null, whereas an absent value omits
      // the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    
  }
}
