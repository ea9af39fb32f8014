/*
 * Writes the BlockChat mutation's chatId variable as JSON for sending. fromJson always throws
 * because reading variables back is not supported.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.BlockChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BlockChatMutation_VariablesAdapter : Adapter<BlockChatMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockChatMutation {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockChatMutation
  ) {
    writer.name("chatId")
    // chatId is Any, so AnyAdapter writes whatever value it holds without any type check.
    AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
  }
}
