/*
 * Describes the create-huddle mutation's shape. Its single root field, createMyHuddle, takes no
 * arguments and returns a non-null Huddle, whose contents come from the shared
 * HuddleInfoSelections fragment.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CreateMyHuddleMutationSelections {
  /**
   * __typename sits next to the fragment so the returned object's type can be matched against the
   * Huddle type condition before HuddleInfoSelections is applied.
   */
  private val huddleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Huddle",
          possibleTypes = listOf("Huddle")
      ).selections(HuddleInfoSelections.root).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createMyHuddle",
          type = Huddle.type.notNull()
      ).selections(huddleSelections).build()
  )
}
