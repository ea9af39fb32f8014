/*
 * Describes the small response shape for one user's unwatched-video count: the `user` field chosen
 * by `userId`, returning only a non-null `id` and `newVideoCount`.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for fetching a user's count of unwatched videos. */
object UserUnwatchedVideosCountQuerySelections {
  /**
   * Requests the same `id` and `newVideoCount` fields as the full user query's detail list, with
   * none of the other fields.
   */
  private val unwatchedCountSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", UUID.type.notNull()).build(), CompiledField.Builder("newVideoCount", GraphQLInt.type.notNull()).build())

  /**
   * Declared after the list it wraps, because object properties initialize in order.
   */
  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("user", User.type.notNull()).arguments(listOf(CompiledArgument("id", CompiledVariable("userId")))).selections(unwatchedCountSelections).build())

  val root: List<CompiledSelection> = rootSelections
}
