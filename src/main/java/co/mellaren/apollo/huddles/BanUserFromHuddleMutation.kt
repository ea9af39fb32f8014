package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.BanUserFromHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.BanUserFromHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.BanUserFromHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

data class BanUserFromHuddleMutation(
  val creatorId: Any,
  val userId: Any,
) : e0_2<BanUserFromHuddleMutation.Data> {
  override fun adapter(): h0.c.a.d.a<Data> = h0.c.a.d.b.d(BanUserFromHuddleMutation_ResponseAdapter.Data, 
      false, 1)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The response is read from a "data" field of type Mutation, with
   * BanUserFromHuddleMutationSelections.root beneath it.
   */
  override fun rootField(): l = l("data", Mutation.type, null, emptyList(), emptyList(), BanUserFromHuddleMutationSelections.root)

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    BanUserFromHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val banUserFromHuddle: BanUserFromHuddle,
  ) : e0_2.a

  /**
   * status is nullable, so a response without one still parses; callers must handle null.
   */
  data class BanUserFromHuddle(
    val status: Status?,
  )

  companion object {
    const val OPERATION_ID: String = "e0de5b034742ce7cccd44409b3109501eb400c27b77490e2d282c8283b8fea3e"

    const val OPERATION_NAME: String = "BanUserFromHuddle"

    /**
     * ${'$'} puts a literal dollar sign into the query text; both variables are declared UUID! and
     * both are always written.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation BanUserFromHuddle(${'$'}creatorId: UUID!, ${'$'}userId: UUID!) { banUserFromHuddle(creatorId: ${'$'}creatorId, userId: ${'$'}userId) { status } }"
  }
}
