/*
 * Runs the leaveHuddle GraphQL mutation with a single creatorId argument and reads back only a
 * nullable status. The Apollo client writes creatorId through the variables adapter in
 * serializeVariables, sends the text from document() or the string from id(), and decodes the
 * reply with the adapter from adapter() into Data wrapping one LeaveHuddle.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.LeaveHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.LeaveHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.LeaveHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LeaveHuddleMutation(
  val creatorId: Any
) : com.apollographql.apollo3.api.Mutation<LeaveHuddleMutation.Data> {

  data class Data(
    val leaveHuddle: LeaveHuddle
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class LeaveHuddle(
    val status: Status?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LeaveHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LeaveHuddleMutation_ResponseAdapter.Data.obj()

  // Root field "data" of the mutation type, with no alias, conditions or arguments
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(LeaveHuddleMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "429c6b0ca766f7b53bfa35ac619108869338b9abdcf90935069ece78a569a9e3"

    /**
     * The minimized GraphQL document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation LeaveHuddle(${'$'}creatorId: UUID!) { leaveHuddle(creatorId: ${'$'}creatorId) { status } }"

    const val OPERATION_NAME: String = "LeaveHuddle"
  }
}
