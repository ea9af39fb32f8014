/*
 * Converts the reportChat mutation result between JSON and Kotlin, nesting Data, ReportChat and
 * Chat and ending at the chat's id. Each level reads only its listed fields in a selectName loop
 * and requires all of them, so a missing or null field throws through !!. No level rewinds, so
 * each child is wrapped with plain obj().
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ReportChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ReportChatMutation_ResponseAdapter {
  public object Data : Adapter<ReportChatMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportChat")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportChatMutation.Data {
      var reportChat: ReportChatMutation.ReportChat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reportChat = ReportChat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportChatMutation.Data(
        reportChat = reportChat!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportChatMutation.Data
    ) {
      writer.name("reportChat")
      ReportChat.obj().toJson(writer, customScalarAdapters, value.reportChat)
    }
  }

  public object ReportChat : Adapter<ReportChatMutation.ReportChat> {
    public val RESPONSE_NAMES: List<String> = listOf("chat")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportChatMutation.ReportChat {
      var chat: ReportChatMutation.Chat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Chat is read with plain obj() because Chat.fromJson never rewinds.
          0 -> chat = Chat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportChatMutation.ReportChat(
        chat = chat!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportChatMutation.ReportChat
    ) {
      writer.name("chat")
      Chat.obj().toJson(writer, customScalarAdapters, value.chat)
    }
  }

  public object Chat : Adapter<ReportChatMutation.Chat> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportChatMutation.Chat {
      var id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through AnyAdapter and is kept as Any, so its Kotlin type depends on the JSON
          // token it was read from.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a non-null id is accepted; an object without an id throws a NullPointerException
      // here.
      return ReportChatMutation.Chat(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportChatMutation.Chat
    ) {
      writer.name("id")
      // AnyAdapter writes the stored value back as the JSON type that matches its runtime value.
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
