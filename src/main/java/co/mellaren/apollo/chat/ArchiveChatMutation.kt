/*
 * Models the ArchiveChat GraphQL mutation for the Apollo runtime. An instance carries the chatId
 * variable, and the companion constants supply the document text, id and name that the overrides
 * return. serializeVariables passes this object to the variables adapter to write the request
 * variables. adapter() and rootField() supply the reader and selection tree that turn the response
 * into Data and then ArchiveChat.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.ArchiveChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.ArchiveChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.ArchiveChatMutationSelections
import co.mellaren.apollo.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * chatId is declared Any for the UUID! variable, so its JSON form depends on the variables adapter
 * and customScalarAdapters.
 */
data class ArchiveChatMutation(val chatId: Any) : com.apollographql.apollo3.api.Mutation<ArchiveChatMutation.Data> {
	companion object {
		@Suppress("ConstPropertyName")
		const val OPERATION_ID: String = "4cfa6b6841aec75389d831e53405b07cfc24bb38d10f940bf4d145aff2a83a5f"
		
		@Suppress("ConstPropertyName")
		const val OPERATION_DOCUMENT: String = "mutation ArchiveChat(\$chatId: UUID!) { archiveChat(chatId: \$chatId) { id archivedAt } }"
		
		@Suppress("ConstPropertyName")
		const val OPERATION_NAME: String = "ArchiveChat"
	}
	
	override fun document(): String = OPERATION_DOCUMENT
	
	override fun id(): String = OPERATION_ID
	
	override fun name(): String = OPERATION_NAME
	
	/**
	 * obj() wraps the field-level Data adapter so that it reads and writes a whole JSON object.
	 */
	override fun adapter(): Adapter<Data> = ArchiveChatMutation_ResponseAdapter.Data.obj()
	
	/**
	 * Roots the generated selections at a field named "data" of the Mutation type, matching the
	 * shape of the response.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(ArchiveChatMutationSelections.root).build()
	
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		ArchiveChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}
	
	data class Data(val archiveChat: ArchiveChat) : com.apollographql.apollo3.api.Mutation.Data
	
	/**
	 * archivedAt is nullable, so it can be absent from a valid response, while id must always be
	 * present.
	 */
	data class ArchiveChat(val id: Any, val archivedAt: Any?)
}
