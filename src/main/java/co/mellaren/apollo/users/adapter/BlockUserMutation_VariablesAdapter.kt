/*
 * Serializes BlockUserMutation variables as one userId entry through AnyAdapter. The adapter never
 * opens or closes an object, so the caller must open one first.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.BlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter used to transform [BlockUserMutation] instances to and from their JSON representation.
 */
public object BlockUserMutation_VariablesAdapter : Adapter<BlockUserMutation> {
  /**
   * Variables are only ever written, so reading them back always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserMutation,
  ) {
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters,
     `value`.userId)
  }
}
