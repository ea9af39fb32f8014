package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.LeaveHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.LeaveHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.LeaveHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import h0.c.a.d.a
import h0.c.a.d.d
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * creatorId fills the non-null UUID variable $creatorId declared in OPERATION_DOCUMENT, so it has
 * to hold a value the UUID scalar can carry.
 */
data class LeaveHuddleMutation(
  val creatorId: Any
) : e0_2<LeaveHuddleMutation.Data> {

  data class Data(
    val leaveHuddle: LeaveHuddle
  ) : e0_2.a

  /**
   * status may be null even when leaveHuddle itself is present; callers must handle both cases.
   */
  data class LeaveHuddle(
    val status: Status?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    LeaveHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a<Data> = d(LeaveHuddleMutation_ResponseAdapter.Data)

  // Root field "data" of the mutation type, with no alias, conditions or arguments
  override fun rootField(): l = l("data", Mutation.type, null, emptyList(), emptyList(),
      LeaveHuddleMutationSelections.root)

  companion object {
    const val OPERATION_ID: String =
        "429c6b0ca766f7b53bfa35ac619108869338b9abdcf90935069ece78a569a9e3"

    /**
     * The minimized GraphQL document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation LeaveHuddle(${'$'}creatorId: UUID!) { leaveHuddle(creatorId: ${'$'}creatorId) { status } }"

    // Must stay equal to the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "LeaveHuddle"
  }
}
