/*
 * Describes the FollowUser mutation, which takes one userId and returns the followed user's id,
 * follow flag and three counts. Because it is a data class, equality and hashing depend on userId.
 * Variables are written by the variables adapter, and the reply is read into Data by the response
 * adapter.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.FollowUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.FollowUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.FollowUserMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId is sent as $userId, which the document declares as a non-null UUID.
 */
data class FollowUserMutation(
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<FollowUserMutation.Data> {
  data class Data(
    val followUser: FollowUser
  ) : com.apollographql.apollo3.api.Mutation.Data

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

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance so the adapter can read userId from it.
    FollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FollowUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(FollowUserMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String = "2430854c0451e6f1ea1e115daee33a685229494dc52b9d67e6de8c028be62a17"

    const val OPERATION_DOCUMENT: String =
        "mutation FollowUser(\$userId: UUID!) { followUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"

    const val OPERATION_NAME: String = "FollowUser"
  }
}
