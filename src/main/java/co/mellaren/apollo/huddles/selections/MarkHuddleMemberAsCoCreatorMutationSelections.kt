/*
 * Describes the response shape of the markHuddleMemberAsCoCreator mutation as Apollo compiled
 * selections. The userId variable is bound as its single argument, and the only field selected
 * from the non-null MarkCoCreatorHuddleResponse is status.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.MarkCoCreatorHuddleResponse
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MarkHuddleMemberAsCoCreatorMutationSelections {
  /**
   * status is declared nullable, so the parsed result may carry no status.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markHuddleMemberAsCoCreator",
      type = MarkCoCreatorHuddleResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument("userId", CompiledVariable("userId"))
    )).selections(statusSelections).build()
  )
}
