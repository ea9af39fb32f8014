/*
 * Writes the unarchive-chat mutation's only variable, "chatId", through AnyAdapter; deserializing
 * these variables is rejected.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.UnarchiveChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnarchiveChatMutation_VariablesAdapter : Adapter<UnarchiveChatMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnarchiveChatMutation {
        // Throws on every call, since this adapter is used only for writing variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnarchiveChatMutation) {
        writer.name("chatId")
        // No object begin/end calls are made here, so the caller must already have an object open.
        AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
    }
}
