/*
 * Writes FollowUserMutation variables as one userId entry through AnyAdapter, inside an object the
 * caller must already have opened. Reading is unsupported and always throws.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.FollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter used to transform [FollowUserMutation] instances to and from their JSON representation.
 */
public object FollowUserMutation_VariablesAdapter : Adapter<FollowUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowUserMutation,
  ) {
    // Only userId is emitted, so this mutation's variables object carries exactly one key.
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters,
     `value`.userId)
  }
}
