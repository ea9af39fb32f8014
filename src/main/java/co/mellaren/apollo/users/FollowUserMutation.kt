package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.FollowUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.FollowUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.FollowUserMutationSelections

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * As a data class, equality and hash code follow userId, so two follows of the same user compare
 * equal.
 */
data class FollowUserMutation(
  val userId: Any
) : e0_2<FollowUserMutation.Data> {
  data class Data(
    val followUser: FollowUser
  ) : e0_2.a

  /**
   * These properties mirror the fields selected in OPERATION_DOCUMENT, so change both together.
   */
  data class FollowUser(
    val id: Any,
    val isFollowed: Boolean,
    val videoCount: Int,
    val followerCount: Int,
    val followedCount: Int
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    FollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a<Data> = b.d(FollowUserMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): l = l("data", Mutation.type, null, emptyList(), emptyList(), FollowUserMutationSelections.root)

  companion object {
    const val OPERATION_ID: String = "2430854c0451e6f1ea1e115daee33a685229494dc52b9d67e6de8c028be62a17"

    // The escaped dollar signs stop Kotlin string templating, so the GraphQL variable reference
    // stays in the text as written.
    const val OPERATION_DOCUMENT: String =
        "mutation FollowUser(\$userId: UUID!) { followUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"

    const val OPERATION_NAME: String = "FollowUser"
  }
}
