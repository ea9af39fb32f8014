package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.UnarchiveChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.UnarchiveChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.UnarchiveChatMutationSelections
import co.mellaren.apollo.type.Mutation
import h0.c.a.d.e0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

@Suppress("NAME_SHADOWING")
data class UnarchiveChatMutation(
  val chatId: Any
) : e0_2<UnarchiveChatMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): h0.c.a.d.a<Data> = h0.c.a.d.b.d(UnarchiveChatMutation_ResponseAdapter.Data, false, 1)

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    UnarchiveChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val unarchiveChat: UnarchiveChat
  ) : e0_2.a

  data class UnarchiveChat(
    val id: Any,
    val archivedAt: Any?
  )

  companion object {
    const val OPERATION_ID: String = "ca803436f3aa353114f730dd0e56a92846e2fd5868dbf9ba91062d67dab12b72"

    const val OPERATION_NAME: String = "UnarchiveChat"

    /**
     * The selection here must match Data and UnarchiveChat below: unarchiveChat and its id are
     * required, while archivedAt may be null.
     */
    const val OPERATION_DOCUMENT: String = "mutation UnarchiveChat(\$chatId: UUID!) { unarchiveChat(chatId: \$chatId) { id archivedAt } }"
  }

  override fun rootField(): h0.c.a.d.l = h0.c.a.d.l(
      "data",
      Mutation.type,
      null,
      emptyList(),
      emptyList(),
      UnarchiveChatMutationSelections.root
    )}
