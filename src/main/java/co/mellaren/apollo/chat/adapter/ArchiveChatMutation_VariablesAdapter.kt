package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ArchiveChatMutation
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ArchiveChatMutation_VariablesAdapter : h0.c.a.d.a<ArchiveChatMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): ArchiveChatMutation {
    // Variables are only written, never read back, so reading always throws.
    throw h0.b.c.a.a.i(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: ArchiveChatMutation
  ) {
    // chatId is the only variable sent.
    writer.V0("chatId")
    b.g.toJson(writer, customScalarAdapters, value.chatId)
  }
}
