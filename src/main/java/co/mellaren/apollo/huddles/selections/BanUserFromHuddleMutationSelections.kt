/*
 * Describes the ban-user mutation as a tree of compiled fields. The root is a non-null
 * banUserFromHuddle field whose creatorId and userId arguments come from operation variables, and
 * under it only the nullable status is selected.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.RemoveHuddleMemberResponse
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BanUserFromHuddleMutationSelections {
  /**
   * Must stay above root, since object properties initialize in textual order and root would
   * otherwise capture a null list.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = Status.type
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "banUserFromHuddle",
          type = RemoveHuddleMemberResponse.type.notNull()
      ).arguments(listOf(
          CompiledArgument("creatorId", CompiledVariable("creatorId")),
          CompiledArgument("userId", CompiledVariable("userId"))
      )).selections(statusSelections).build()
  )
}
