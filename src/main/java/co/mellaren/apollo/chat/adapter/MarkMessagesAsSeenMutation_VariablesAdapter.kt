/*
 * Writes the markMessagesAsSeen mutation's single variable as JSON and refuses to read variables
 * back.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkMessagesAsSeenMutation_VariablesAdapter : Adapter<MarkMessagesAsSeenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessagesAsSeenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkMessagesAsSeenMutation) {
    writer.name("markMessagesAsSeenChatId")
    // The JSON key matches the property name, markMessagesAsSeenChatId. The key is always written,
    // and AnyAdapter chooses the JSON form from the value's runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.markMessagesAsSeenChatId)
  }
}
