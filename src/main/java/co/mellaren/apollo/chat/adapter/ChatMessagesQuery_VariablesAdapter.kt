package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ChatMessagesQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ChatMessagesQuery_VariablesAdapter : a<ChatMessagesQuery> {
  /**
   * Variables are only ever written. Reading them back always throws.
   */
  override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery) {
    writer.V0("chatId")
    b.g.toJson(writer, customScalarAdapters, value.chatId)
    // after and first are written only when they are a j0_2.b. Otherwise the key is left out
    // rather than written as null.
    if (value.after is j0_2.b) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is j0_2.b) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, value.first)
    }
  }
}
