package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.UnarchiveChatMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

public object UnarchiveChatMutation_VariablesAdapter : a<UnarchiveChatMutation> {
    /**
     * Variables are only ever written, so parsing them always throws.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): UnarchiveChatMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only "chatId" is written, and its key must match the operation's variable name.
     */
    override fun toJson(writer: e, customScalarAdapters: u, `value`: UnarchiveChatMutation) {
        writer.V0("chatId")
        b.g.toJson(writer, customScalarAdapters, value.chatId)
    }
}
