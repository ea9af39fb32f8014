package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.BlockChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.BlockChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.BlockChatMutationSelections
import co.mellaren.apollo.type.Mutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * chatId must match the UUID! variable in the document and is written out by
 * BlockChatMutation_VariablesAdapter.
 */
data class BlockChatMutation(val chatId: Any) : e0_2<BlockChatMutation.Data> {
	companion object {
		@Suppress("ConstPropertyName")
		const val OPERATION_ID: String = "fc9010987b204fc7f4cbd6a4d747fdeaafddf94ff947c19befc983e746d5d6dd"
		
		/**
		 * Escaped dollars keep $chatId literal in the query text rather than a Kotlin template.
		 */
		@Suppress("ConstPropertyName")
		const val OPERATION_DOCUMENT: String = "mutation BlockChat(\$chatId: UUID!) { blockChat(chatId: \$chatId) { id } }"
		
		@Suppress("ConstPropertyName")
		const val OPERATION_NAME: String = "BlockChat"
	}
	
	override fun document(): String = OPERATION_DOCUMENT
	
	override fun id(): String = OPERATION_ID
	
	override fun name(): String = OPERATION_NAME
	
	override fun adapter(): a<Data> = b.d(BlockChatMutation_ResponseAdapter.Data)
	
	override fun rootField(): l = l(
		"data", Mutation.type, null, emptyList(),
		emptyList(), BlockChatMutationSelections.root
	)
	
	override fun serializeVariables(writer: e, customScalarAdapters: u) {
		BlockChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}
	
	data class Data(val blockChat: BlockChat) : e0_2.a
	
	/**
	 * Only the id is selected, so nothing else about the blocked chat comes back.
	 */
	data class BlockChat(val id: Any)
}
