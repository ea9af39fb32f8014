/*
 * Models the BlockChat GraphQL mutation for the Apollo runtime, with the same structure as the
 * ArchiveChat operation. The instance holds the chatId variable, and serializeVariables hands it
 * to the matching variables adapter. The companion constants back document(), id() and name().
 * adapter() and rootField() let the client read the reply into Data, which holds a BlockChat
 * carrying only the id.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.BlockChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.BlockChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.BlockChatMutationSelections
import co.mellaren.apollo.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * chatId is typed Any for the UUID! variable, so how it is written is left to the variables
 * adapter and customScalarAdapters.
 */
data class BlockChatMutation(val chatId: Any) : com.apollographql.apollo3.api.Mutation<BlockChatMutation.Data> {
	companion object {
		@Suppress("ConstPropertyName")
		const val OPERATION_ID: String = "fc9010987b204fc7f4cbd6a4d747fdeaafddf94ff947c19befc983e746d5d6dd"
		
		@Suppress("ConstPropertyName")
		const val OPERATION_DOCUMENT: String = "mutation BlockChat(\$chatId: UUID!) { blockChat(chatId: \$chatId) { id } }"
		
		@Suppress("ConstPropertyName")
		const val OPERATION_NAME: String = "BlockChat"
	}
	
	override fun document(): String = OPERATION_DOCUMENT
	
	override fun id(): String = OPERATION_ID
	
	override fun name(): String = OPERATION_NAME
	
	/**
	 * obj() adapts the field-level Data adapter to read and write a full JSON object.
	 */
	override fun adapter(): Adapter<Data> = BlockChatMutation_ResponseAdapter.Data.obj()
	
	/**
	 * The selection tree starts at a field named "data" on the Mutation type.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(BlockChatMutationSelections.root).build()
	
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		BlockChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}
	
	data class Data(val blockChat: BlockChat) : com.apollographql.apollo3.api.Mutation.Data
	
	/**
	 * Only id is selected in the document, so this is the only field the response yields.
	 */
	data class BlockChat(val id: Any)
}
