/*
 * Defines the MarkMessagesAsSeen GraphQL mutation for the Apollo Kotlin client. The instance holds
 * the chat id variable, and serializeVariables writes it through the variables adapter. adapter()
 * parses the reply into Data, which carries only the id of the object that markMessagesAsSeen
 * returns.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.MarkMessagesAsSeenMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.MarkMessagesAsSeenMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.MarkMessagesAsSeenMutationSelections
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The variable is sent as the chatId argument and typed UUID!, but it is held as Any, so callers
 * must supply a value the server accepts.
 */
data class MarkMessagesAsSeenMutation(
  val markMessagesAsSeenChatId: Any,
) : com.apollographql.apollo3.api.Mutation<MarkMessagesAsSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * rootField selects only id under markMessagesAsSeen, matching OPERATION_DOCUMENT.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", Mutation.type)
          .selections(MarkMessagesAsSeenMutationSelections.root)
          .build()

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = MarkMessagesAsSeenMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkMessagesAsSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * id() returns this value, which identifies this exact document and changes with it.
     */
    const val OPERATION_ID: String =
        "d70f8f857f7af180567821865942135c8e431f02f5af056ccf12702eb9646494"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation MarkMessagesAsSeen($markMessagesAsSeenChatId: UUID!) {
     *   markMessagesAsSeen(chatId: $markMessagesAsSeenChatId) {
     *     id
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation MarkMessagesAsSeen(${'$'}markMessagesAsSeenChatId: UUID!) { markMessagesAsSeen(chatId: ${'$'}markMessagesAsSeenChatId) { id } }"

    const val OPERATION_NAME: String = "MarkMessagesAsSeen"
  }

  data class Data(
    val markMessagesAsSeen: MarkMessagesAsSeen,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * id is the only field selected, so the reply confirms which object was updated and carries
   * nothing else.
   */
  data class MarkMessagesAsSeen(
    val id: Any,
  )
}
