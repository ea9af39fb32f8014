/*
 * Describes the response shape of the unbanUserFromHuddle mutation as Apollo compiled selections.
 * The creatorId and userId variables are bound as its two arguments, and only status is read from
 * the non-null UnbanHuddleResponse.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.UnbanHuddleResponse

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UnbanUserFromHuddleMutationSelections {
  /**
   * status is declared without notNull, so a parsed result may hold a null status.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unbanUserFromHuddle",
      type = UnbanHuddleResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument("creatorId", CompiledVariable("creatorId")),
      CompiledArgument("userId", CompiledVariable("userId"))
    )).selections(statusSelections).build()
  )
}
