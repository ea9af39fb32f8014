/*
 * Runs the markHuddleMemberAsCoCreator GraphQL mutation for one userId and reads back only a
 * nullable status. serializeVariables passes this whole instance to the variables adapter, which
 * writes userId as the $userId variable. The request is identified by document(), id() and name(),
 * and the reply decodes through adapter() into Data holding exactly one
 * MarkHuddleMemberAsCoCreator.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.MarkHuddleMemberAsCoCreatorMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.MarkHuddleMemberAsCoCreatorMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.MarkHuddleMemberAsCoCreatorMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MarkHuddleMemberAsCoCreatorMutation(
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<MarkHuddleMemberAsCoCreatorMutation.Data> {

  data class Data(
    val markHuddleMemberAsCoCreator: MarkHuddleMemberAsCoCreator
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MarkHuddleMemberAsCoCreator(
    val status: Status?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkHuddleMemberAsCoCreatorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkHuddleMemberAsCoCreatorMutation_ResponseAdapter.Data.obj()

  // Root field "data" of the mutation type, with no alias, conditions or arguments
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(MarkHuddleMemberAsCoCreatorMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "fafb8786699c277c61a7dbee0f4e48a7b6a17860fe69f145cd2b1b677e82a834"

    /**
     * The minimized GraphQL document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation MarkHuddleMemberAsCoCreator(${'$'}userId: UUID!) { markHuddleMemberAsCoCreator(userId: ${'$'}userId) { status } }"

    const val OPERATION_NAME: String = "MarkHuddleMemberAsCoCreator"
  }
}
