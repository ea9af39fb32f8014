/*
 * Describes the UnarchiveChat GraphQL mutation for the Apollo client. It carries the chatId
 * variable and exposes the fixed operation text, name and id. It hands variable writing and
 * response parsing to its adapter objects. A response is parsed into Data, which holds one
 * UnarchiveChat with the chat's id and a nullable archivedAt.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.UnarchiveChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.UnarchiveChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.UnarchiveChatMutationSelections
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
data class UnarchiveChatMutation(
  val chatId: Any
) : com.apollographql.apollo3.api.Mutation<UnarchiveChatMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so that the enclosing JSON object is read around the field loop.
   */
  override fun adapter(): Adapter<Data> = UnarchiveChatMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnarchiveChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val unarchiveChat: UnarchiveChat
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UnarchiveChat(
    val id: Any,
    val archivedAt: Any?
  )

  companion object {
    const val OPERATION_ID: String = "ca803436f3aa353114f730dd0e56a92846e2fd5868dbf9ba91062d67dab12b72"

    const val OPERATION_NAME: String = "UnarchiveChat"

    /**
     * chatId is declared UUID! in this text but is typed Any in Kotlin, so nothing on the Kotlin
     * side checks its shape.
     */
    const val OPERATION_DOCUMENT: String = "mutation UnarchiveChat(\$chatId: UUID!) { unarchiveChat(chatId: \$chatId) { id archivedAt } }"
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UnarchiveChatMutationSelections.root).build()}
