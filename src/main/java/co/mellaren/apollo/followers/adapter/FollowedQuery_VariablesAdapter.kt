/*
 * Writes the FollowedQuery variables as a JSON object: userId, plus whichever of search, after and
 * first are set. The adapter is write-only, and reading variables back always throws.
 */
package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FollowedQuery_VariablesAdapter : Adapter<FollowedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery {
    // Variables only go from client to server, so no code path parses them back into a
    // FollowedQuery.
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowedQuery) {
    writer.name("userId")
    // AnyAdapter writes userId according to its runtime value rather than a fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
    // Optional variables are written only when they are a Optional.Present; otherwise the key is left out,
    // while userId is always written.
    if (value.search is Optional.Present) {
      writer.name("search")
      // A Present that holds null still writes the key with a JSON null, unlike an absent value,
      // which leaves the key out.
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
