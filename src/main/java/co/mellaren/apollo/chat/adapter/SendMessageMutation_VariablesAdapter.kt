package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.SendMessageMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

public object SendMessageMutation_VariablesAdapter : a<SendMessageMutation> {
    /**
     * Variables are only ever written, so parsing them always throws.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): SendMessageMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * These keys must match the operation's variable names, "chatId" and "message".
     */
    override fun toJson(writer: e, customScalarAdapters: u, `value`: SendMessageMutation) {
        writer.V0("chatId")
        b.g.toJson(writer, customScalarAdapters, value.chatId)
        writer.V0("message")
        b.a.toJson(writer, customScalarAdapters, value.message)
    }
}
