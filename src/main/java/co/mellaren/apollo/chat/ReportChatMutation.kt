/*
 * Describes the ReportChat GraphQL mutation for the Apollo runtime. The constructor holds the
 * chatId and reason variables, and serializeVariables writes them to JSON through the generated
 * variables adapter. adapter() reads the reply into Data, then ReportChat, then Chat. The
 * operation text, name and id live in the companion object and are returned by document(), name()
 * and id().
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.ReportChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.ReportChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.ReportChatMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportChatMutation(
  /**
   * The ID of the chat to report
   */
  val chatId: Any,
  /**
   * The reason to report the chat
   */
  val reason: ReportReason
) : com.apollographql.apollo3.api.Mutation<ReportChatMutation.Data> {
  /**
   * Mirrors the reportChat { chat { id } } selection, so the reply carries only the id of the
   * reported chat.
   */
  data class Data(
    val reportChat: ReportChat
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ReportChat(
    val chat: Chat
  )

  data class Chat(
    val id: Any
  )

  companion object {
    /**
     * The $chatId and $reason variables declared in this text are filled from this object's
     * properties when serializeVariables runs.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ReportChat(\$chatId: UUID!, \$reason: ReportReason!) { reportChat(chatId: \$chatId, reason: \$reason) { chat { id } } }"

    const val OPERATION_ID: String =
        "019c9d5e59bfd0cbe269ad4abb0267cf71cc38ce1275337dbc0e995d1b78def2"

    const val OPERATION_NAME: String = "ReportChat"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ReportChatMutation_ResponseAdapter.Data.obj()

  /**
   * Built from the Mutation type and the generated selections, so the root field lists the same
   * fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(ReportChatMutationSelections.root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
