/*
 * Writes the send-message mutation's variables as two named JSON fields: "chatId" through
 * AnyAdapter and "message" through StringAdapter. Reading variables back is rejected.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.SendMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SendMessageMutation_VariablesAdapter : Adapter<SendMessageMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation {
        // Every call throws IllegalStateException, because this adapter only handles the write
        // direction.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No begin/end object calls happen here, so the caller must already have an object open before
     * these two keys are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SendMessageMutation) {
        writer.name("chatId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
