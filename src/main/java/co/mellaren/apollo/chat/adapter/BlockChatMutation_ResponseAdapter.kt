/*
 * Converts the JSON response of the BlockChat mutation to BlockChatMutation.Data and back. The
 * Data adapter reads the blockChat field through the BlockChat adapter, which reads only the chat
 * id. toJson mirrors that nesting.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.BlockChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BlockChatMutation_ResponseAdapter {
  object Data : Adapter<BlockChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blockChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockChatMutation.Data {
      var _blockChat: BlockChatMutation.BlockChat? = null

      // Indexes from selectName follow RESPONSE_NAMES order, and any other result ends the loop, leaving
      // unread fields null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockChat = BlockChat.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without blockChat leaves _blockChat null, and the !! then throws a
      // NullPointerException.
      return BlockChatMutation.Data(
        blockChat = _blockChat!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockChatMutation.Data
    ) {
      writer.name("blockChat")
      // obj() writes the braces of the nested blockChat object, and the outer object's braces are
      // the caller's job.
      BlockChat.obj().toJson(writer, customScalarAdapters, value.blockChat)
    }
  }

  object BlockChat : Adapter<BlockChatMutation.BlockChat> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockChatMutation.BlockChat {
      var _id: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter returns the id as a plain Kotlin value of whatever JSON type arrives, with
          // no further check. A missing id key makes the !! below throw.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BlockChatMutation.BlockChat(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockChatMutation.BlockChat
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
