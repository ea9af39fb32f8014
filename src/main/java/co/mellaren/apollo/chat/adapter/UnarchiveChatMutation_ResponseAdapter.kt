package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.UnarchiveChatMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

public object UnarchiveChatMutation_ResponseAdapter {
    public object Data : a<UnarchiveChatMutation.Data> {
        /**
         * Index 0 in this list is the branch that reads "unarchiveChat".
         */
        public val RESPONSE_NAMES: List<String> = listOf("unarchiveChat")

        override fun fromJson(reader: d, customScalarAdapters: u): UnarchiveChatMutation.Data {
            var unarchiveChat: UnarchiveChatMutation.UnarchiveChat? = null
            loop@ while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> unarchiveChat = b.d(UnarchiveChat, false, 1).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response without "unarchiveChat" leaves it null, and the !! throws
            // NullPointerException.
            return UnarchiveChatMutation.Data(
                unarchiveChat = unarchiveChat!!
            )
        }

        override fun toJson(writer: e, customScalarAdapters: u, `value`: UnarchiveChatMutation.Data) {
            writer.V0("unarchiveChat")
            b.d(UnarchiveChat, false, 1).toJson(writer, customScalarAdapters, value.unarchiveChat)
        }
    }

    public object UnarchiveChat : a<UnarchiveChatMutation.UnarchiveChat> {
        /**
         * Index 0 is "id" and index 1 is "archivedAt", matching the when-branches in fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "archivedAt")

        override fun fromJson(reader: d, customScalarAdapters: u): UnarchiveChatMutation.UnarchiveChat {
            var id: Any? = null
            var archivedAt: Any? = null
            loop@ while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> id = b.g.fromJson(reader, customScalarAdapters)
                    1 -> archivedAt = b.l_3.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only "id" is mandatory; an absent "archivedAt" stays null and is accepted.
            return UnarchiveChatMutation.UnarchiveChat(
                id = id!!,
                archivedAt = archivedAt
            )
        }

        /**
         * The "archivedAt" key is written on every call, whether or not value.archivedAt is null.
         */
        override fun toJson(writer: e, customScalarAdapters: u, `value`: UnarchiveChatMutation.UnarchiveChat) {
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("archivedAt")
            b.l_3.toJson(writer, customScalarAdapters, value.archivedAt)
        }
    }
}
