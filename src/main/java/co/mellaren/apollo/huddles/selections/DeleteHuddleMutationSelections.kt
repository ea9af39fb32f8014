/*
 * Describes the delete-huddle mutation: the argument-free, non-null deleteHuddle field, with only
 * its status selected.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.DeleteHuddleResponse
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DeleteHuddleMutationSelections {
  private val statusSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = Status.type
      ).build()
  )

  /**
   * The response field itself is non-null, while the status under it may be null.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteHuddle",
          type = DeleteHuddleResponse.type.notNull()
      ).selections(statusSelections).build()
  )
}
