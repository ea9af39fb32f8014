package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.BlockChatMutation
import h0.c.a.d.b
import h0.c.a.d.r0.e
import h0.c.a.d.u

object BlockChatMutation_ResponseAdapter {
  object Data : h0.c.a.d.a<BlockChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blockChat")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): BlockChatMutation.Data {
      var _blockChat: BlockChatMutation.BlockChat? = null

      // Indexes from H0 follow RESPONSE_NAMES order, and any other result ends the loop, leaving
      // unread fields null.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _blockChat = b.d(BlockChat, false, 1).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws if blockChat was absent from the response.
      return BlockChatMutation.Data(
        blockChat = _blockChat!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: BlockChatMutation.Data
    ) {
      writer.V0("blockChat")
      b.d(BlockChat, false, 1).toJson(writer, customScalarAdapters, value.blockChat)
    }
  }

  object BlockChat : h0.c.a.d.a<BlockChatMutation.BlockChat> {
    /**
     * Only id is selected for the blocked chat, so nothing else is read or written.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): BlockChatMutation.BlockChat {
      var _id: Any? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id is required, so a response without it throws here.
      return BlockChatMutation.BlockChat(
        id = _id!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: BlockChatMutation.BlockChat
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
