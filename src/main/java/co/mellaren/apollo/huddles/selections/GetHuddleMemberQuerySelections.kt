/*
 * Describes the response shape of the getHuddleMember query as Apollo compiled selections, so the
 * runtime knows which fields to read and normalize. The root field binds creatorId and userId to
 * operation variables of the same names and nests typenameAndMemberSelections, which spreads the
 * shared HuddleMember fragment selections.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.fragment.selections.HuddleMemberSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.HuddleMember

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetHuddleMemberQuerySelections {
  /**
   * __typename is requested next to the fragment spread so the fragment's HuddleMember type
   * condition can be matched against the returned object.
   */
  private val typenameAndMemberSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleMember",
      possibleTypes = listOf("HuddleMember")
    ).selections(HuddleMemberSelections.root).build()
  )

  /**
   * HuddleMember.type is not wrapped in notNull, so getHuddleMember may come back null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getHuddleMember",
      type = HuddleMember.type
    ).arguments(listOf(
      CompiledArgument("creatorId", CompiledVariable("creatorId")),
      CompiledArgument("userId", CompiledVariable("userId"))
    )).selections(typenameAndMemberSelections).build()
  )
}
