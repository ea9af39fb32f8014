/*
 * Describes the BlockUser GraphQL mutation for the Apollo runtime, which blocks the user with the
 * given id and reads back that user's id, isBlocked and isFollowed. The runtime sends document()
 * or id() as the request and writes userId through serializeVariables. It parses the response JSON
 * into Data with the adapter from adapter(), and rootField() supplies the field tree of that
 * response.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.BlockUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.BlockUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.BlockUserMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId is Any, so nothing here checks that it fits the UUID! variable declared in the document;
 * the variables adapter writes whatever value it is given.
 */
data class BlockUserMutation(
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<BlockUserMutation.Data> {

  companion object {
    const val OPERATION_ID: String = "631e5d4dfad6b093ea8a4b52f478d9edf0a62e8712a579609af9121e0a52b6eb"

    const val OPERATION_DOCUMENT: String = "mutation BlockUser(\$userId: UUID!) { blockUser(userId: \$userId) { id isBlocked isFollowed } }"

    const val OPERATION_NAME: String = "BlockUser"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BlockUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
    .selections(BlockUserMutationSelections.root)
    .build()

  data class Data(
    val blockUser: BlockUser
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class BlockUser(
    val id: Any,
    val isBlocked: Boolean,
    val isFollowed: Boolean
  )
}
