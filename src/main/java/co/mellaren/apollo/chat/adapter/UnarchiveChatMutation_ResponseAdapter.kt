/*
 * Reads and writes the unarchive-chat mutation's response. Data looks for "unarchiveChat" and
 * passes its nested object to UnarchiveChat through obj(). UnarchiveChat reads "id" and
 * "archivedAt" in whatever order they arrive. id goes through AnyAdapter and is required, while
 * archivedAt goes through NullableAnyAdapter and may stay null. toJson writes both keys in a fixed
 * order.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.UnarchiveChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UnarchiveChatMutation_ResponseAdapter {
    public object Data : Adapter<UnarchiveChatMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("unarchiveChat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnarchiveChatMutation.Data {
            var unarchiveChat: UnarchiveChatMutation.UnarchiveChat? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() is called without buffering, unlike the send-message adapter, and
                    // UnarchiveChat never rewinds the reader.
                    0 -> unarchiveChat = UnarchiveChat.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws if the response object had no "unarchiveChat" key.
            return UnarchiveChatMutation.Data(
                unarchiveChat = unarchiveChat!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnarchiveChatMutation.Data) {
            writer.name("unarchiveChat")
            UnarchiveChat.obj().toJson(writer, customScalarAdapters, value.unarchiveChat)
        }
    }

    public object UnarchiveChat : Adapter<UnarchiveChatMutation.UnarchiveChat> {
        /**
         * selectName's indices 0 and 1 map to id and archivedAt in list order, so reordering this
         * list means reordering the when branches too.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "archivedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnarchiveChatMutation.UnarchiveChat {
            var id: Any? = null
            var archivedAt: Any? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> archivedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"archivedAt": null, "id": "x"} yields id "x" and archivedAt null, while
            // {"archivedAt": null} alone makes id!! throw.
            return UnarchiveChatMutation.UnarchiveChat(
                id = id!!,
                archivedAt = archivedAt
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnarchiveChatMutation.UnarchiveChat) {
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("archivedAt")
            // archivedAt is written even when it is null, which produces an explicit JSON null.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.archivedAt)
        }
    }
}
