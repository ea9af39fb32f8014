/*
 * Describes the unfollowUser mutation's selection: the userId variable picks the user, and the
 * reply returns that user's id, isFollowed flag and video, follower and followed counts. The inner
 * field list is declared first so the mutation field can nest it.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UnfollowUserMutationSelections {
  /**
   * Each of these five fields is notNull, so whenever the user object is present the shape
   * requires the follow state and all three counts to be present with it.
   */
  private val userStatusSelections = listOf(
      CompiledField.Builder("id", UUID.type.notNull()).build(),
      CompiledField.Builder("isFollowed", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("videoCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("followerCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("followedCount", GraphQLInt.type.notNull()).build()
  )

  private val unfollowUserSelections = listOf(
      CompiledField.Builder("unfollowUser", User.type.notNull())
          .arguments(listOf(
              CompiledArgument("userId", CompiledVariable("userId"))
          ))
          .selections(userStatusSelections)
          .build()
  )

  val root: List<CompiledSelection> = unfollowUserSelections
}
