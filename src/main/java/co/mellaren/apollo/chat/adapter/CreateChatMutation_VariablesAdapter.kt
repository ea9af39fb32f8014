/*
 * Writes the createChat mutation's one variable, userId, as JSON. The adapter only writes: reading
 * throws IllegalStateException.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.CreateChatMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateChatMutation_VariablesAdapter : Adapter<CreateChatMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateChatMutation) {
    writer.name("userId")
    // userId is required and typed Any, so it is always written, and AnyAdapter serializes it
    // according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
