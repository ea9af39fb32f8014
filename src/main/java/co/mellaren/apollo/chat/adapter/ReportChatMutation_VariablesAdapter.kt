/*
 * Writes the ReportChatMutation variables chatId and reason into an open JSON object, both every
 * time because neither is an Optional; reading variables throws.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ReportChatMutation
import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReportChatMutation_VariablesAdapter : Adapter<ReportChatMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportChatMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportChatMutation
  ) {
    writer.name("chatId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
    writer.name("reason")
    // reason is written through ReportReason_ResponseAdapter, so its JSON form is whatever that
    // adapter produces.
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
