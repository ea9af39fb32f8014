package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.SendMessageMutation
import co.mellaren.apollo.fragment.MessageStubImpl_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

public object SendMessageMutation_ResponseAdapter {
    /**
     * Reads and writes the mutation result, whose only field is "sendMessage".
     */
    public object Data : a<SendMessageMutation.Data> {
        /**
         * A name's position in this list is its when-branch index in fromJson, so reordering or
         * inserting names changes which branch reads which field.
         */
        public val RESPONSE_NAMES: List<String> = listOf("sendMessage")

        override fun fromJson(reader: d, customScalarAdapters: u): SendMessageMutation.Data {
            var sendMessage: SendMessageMutation.SendMessage? = null
            loop@ while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> sendMessage = b.c(SendMessage, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If no "sendMessage" field was read, the variable is still null and the !! throws
            // NullPointerException.
            return SendMessageMutation.Data(
                sendMessage = sendMessage!!
            )
        }

        override fun toJson(writer: e, customScalarAdapters: u, `value`: SendMessageMutation.Data) {
            writer.V0("sendMessage")
            b.c(SendMessage, true).toJson(writer, customScalarAdapters, value.sendMessage)
        }
    }

    public object SendMessage : a<SendMessageMutation.SendMessage> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: d, customScalarAdapters: u): SendMessageMutation.SendMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
            // The fragment fields are read from the same JSON object
            val fragments_messageStub = MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)
            // "__typename" is required here too; without it the !! throws.
            return SendMessageMutation.SendMessage(
                __typename = __typename!!,
                fragments = SendMessageMutation.SendMessage.Fragments(
                    messageStub = fragments_messageStub
                )
            )
        }

        override fun toJson(writer: e, customScalarAdapters: u, `value`: SendMessageMutation.SendMessage) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written right after "__typename" without a key of their own,
            // so they land in the same JSON object that fromJson reads them back from.
            MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters, value.fragments.messageStub)
        }
    }
}
