package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.CreateChatMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object CreateChatMutation_VariablesAdapter : a<CreateChatMutation> {
  override fun fromJson(reader: d, customScalarAdapters: u): CreateChatMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * userId is the only variable and is always written. fromJson throws because variables are never
   * read back.
   */
  override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateChatMutation) {
    writer.V0("userId")
    b.g.toJson(writer, customScalarAdapters, value.userId)
  }
}
