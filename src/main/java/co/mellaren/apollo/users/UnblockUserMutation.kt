/*
 * Unblocks a user through a GraphQL mutation and returns that user's id along with the current
 * isBlocked flag. The runtime sends OPERATION_DOCUMENT, writes userId through serializeVariables,
 * and parses the reply with adapter() into Data and UnblockUser.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.users.adapter.UnblockUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UnblockUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UnblockUserMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId fills the required UUID! variable, and its value is written by the variables adapter with
 * customScalarAdapters.
 */
data class UnblockUserMutation(val userId: Any) : com.apollographql.apollo3.api.Mutation<UnblockUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnblockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnblockUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
    .selections(UnblockUserMutationSelections.root)
    .build()

  data class Data(
    val unblockUser: UnblockUser
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * id is typed Any, matching the untyped userId passed in.
   */
  data class UnblockUser(
    val id: Any,
    val isBlocked: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7d43a73310ca247f0f280b3758f757025d906280ce275f015741f464b9132f77"

    /**
     * The document selects only id and isBlocked, so these are the only fields the response
     * adapter reads.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnblockUser(\$userId: UUID!) { unblockUser(userId: \$userId) { id isBlocked } }"

    const val OPERATION_NAME: String = "UnblockUser"
  }
}
