/*
 * Describes the mutation's single selected field, markActivitiesAsSeen, as a non-null Status value
 * with no sub-selections; root exposes that one-element list as is.
 */
package co.mellaren.apollo.activities.selections

import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object MarkActivitiesAsSeenMutationSelections {
  private val rootSelections = listOf(
      CompiledField.Builder(
          name = "markActivitiesAsSeen",
          type = Status.type.notNull()
      ).build()
  )

  val root: List<CompiledSelection> = rootSelections
}
