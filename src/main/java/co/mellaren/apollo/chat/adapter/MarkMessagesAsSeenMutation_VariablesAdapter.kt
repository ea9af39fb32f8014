package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object MarkMessagesAsSeenMutation_VariablesAdapter : a<MarkMessagesAsSeenMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): MarkMessagesAsSeenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * markMessagesAsSeenChatId is the single key and is always written. There is no optional
   * variable to skip, and fromJson throws because variables are only written.
   */
  override fun toJson(writer: e, customScalarAdapters: u, `value`: MarkMessagesAsSeenMutation) {
    writer.V0("markMessagesAsSeenChatId")
    b.g.toJson(writer, customScalarAdapters, value.markMessagesAsSeenChatId)
  }
}
