/*
 * Describes the response shape of the leaveHuddle mutation as Apollo compiled selections. The
 * creatorId variable is its only argument, and the only field read from the non-null
 * LeaveHuddleResponse is status.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.LeaveHuddleResponse
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LeaveHuddleMutationSelections {
  /**
   * status is not wrapped in notNull, so callers must handle a null status in the result.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveHuddle",
      type = LeaveHuddleResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument("creatorId", CompiledVariable("creatorId"))
    )).selections(statusSelections).build()
  )
}
