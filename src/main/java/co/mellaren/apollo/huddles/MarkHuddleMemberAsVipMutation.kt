/*
 * Runs the markHuddleMemberAsVip GraphQL mutation for one userId and reads back only a nullable
 * status. The Apollo client serializes userId with the variables adapter, sends the operation
 * identified by id(), document() and name(), and parses the response via adapter() into Data with
 * a single non-null MarkHuddleMemberAsVip.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.MarkHuddleMemberAsVipMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.MarkHuddleMemberAsVipMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.MarkHuddleMemberAsVipMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MarkHuddleMemberAsVipMutation(
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<MarkHuddleMemberAsVipMutation.Data> {

  data class Data(
    val markHuddleMemberAsVip: MarkHuddleMemberAsVip
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MarkHuddleMemberAsVip(
    val status: Status?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkHuddleMemberAsVipMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkHuddleMemberAsVipMutation_ResponseAdapter.Data.obj()

  // Root field "data" of the mutation type, with no alias, conditions or arguments
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(MarkHuddleMemberAsVipMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "8bfe73f8b40405608878061ae6a94fdc8e99d8cd4b2bc0f15b457179f998c7a9"

    /**
     * The minimized GraphQL document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation MarkHuddleMemberAsVip(${'$'}userId: UUID!) { markHuddleMemberAsVip(userId: ${'$'}userId) { status } }"

    const val OPERATION_NAME: String = "MarkHuddleMemberAsVip"
  }
}
