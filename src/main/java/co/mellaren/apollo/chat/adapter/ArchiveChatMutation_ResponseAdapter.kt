package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ArchiveChatMutation
import h0.c.a.d.b
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ArchiveChatMutation_ResponseAdapter {
  object Data : h0.c.a.d.a<ArchiveChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("archiveChat")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): ArchiveChatMutation.Data {
      var _archiveChat: ArchiveChatMutation.ArchiveChat? = null

      // Each index from H0 is a position in RESPONSE_NAMES, and any other result ends the loop, so
      // reordering the list must reorder the branches.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _archiveChat = b.d(ArchiveChat, false, 1).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws if archiveChat never appeared before the loop ended.
      return ArchiveChatMutation.Data(
        archiveChat = _archiveChat!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ArchiveChatMutation.Data
    ) {
      writer.V0("archiveChat")
      b.d(ArchiveChat, false, 1).toJson(writer, customScalarAdapters, value.archiveChat)
    }
  }

  object ArchiveChat : h0.c.a.d.a<ArchiveChatMutation.ArchiveChat> {
    val RESPONSE_NAMES: List<String> = listOf("id", "archivedAt")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): ArchiveChatMutation.ArchiveChat {
      var _id: Any? = null
      var _archivedAt: Any? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _archivedAt = b.l_3.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing id throws here, while a missing archivedAt stays null.
      return ArchiveChatMutation.ArchiveChat(
        id = _id!!,
        archivedAt = _archivedAt
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ArchiveChatMutation.ArchiveChat
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      // The archivedAt key is written even when the value is null.
      writer.V0("archivedAt")
      b.l_3.toJson(writer, customScalarAdapters, value.archivedAt)
    }
  }
}
