/*
 * Writes the ArchiveChat mutation's variables as JSON. Reading them back is not supported, and
 * fromJson always throws.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ArchiveChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArchiveChatMutation_VariablesAdapter : Adapter<ArchiveChatMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveChatMutation {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArchiveChatMutation
  ) {
    // Only the name and value are written, so the caller must already have opened the enclosing
    // variables object.
    writer.name("chatId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
  }
}
