/*
 * Describes the response shape of the paginated getHuddleMembers query as Apollo compiled
 * selections. The private lists build the tree from the bottom up: the member fragment selections
 * feed edgeSelections, and edgeSelections and the page info fragment selections feed
 * connectionSelections. root then nests connectionSelections under the query field. Object
 * properties initialize from top to bottom, so each list is declared before any list that refers
 * to it.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.HuddleMemberSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.HuddleMember
import co.mellaren.apollo.type.HuddleMemberConnection
import co.mellaren.apollo.type.HuddleMemberEdge
import co.mellaren.apollo.type.PageInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetHuddleMembersQuerySelections {
  /**
   * Pairs __typename with a spread of FullPageInfoSelections, which applies when the returned
   * object's type is PageInfo.
   */
  private val pageInfoFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(FullPageInfoSelections.root).build()
  )

  /**
   * This has the same shape as the member selections in the single-member query: __typename plus
   * the shared HuddleMember fragment.
   */
  private val memberFragmentSelections: List<CompiledSelection> = listOf(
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
   * cursor is a nullable String and node is a nullable HuddleMember, so an edge can carry a cursor
   * but no member.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = HuddleMember.type
    ).selections(memberFragmentSelections).build()
  )

  /**
   * pageInfo is non-null. edges is HuddleMemberEdge.notNull().list(), so each element is non-null
   * but the list itself may be null.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfoFragmentSelections).build(),
    CompiledField.Builder(
      name = "edges",
      type = HuddleMemberEdge.type.notNull().list()
    ).selections(edgeSelections).build()
  )

  /**
   * The cursor arguments after and before and the counts first and last are each bound by name to
   * an operation variable, as is creatorId. Renaming a variable in the operation therefore means
   * renaming it here as well.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getHuddleMembers",
      type = HuddleMemberConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument("after", CompiledVariable("after")),
      CompiledArgument("before", CompiledVariable("before")),
      CompiledArgument("creatorId", CompiledVariable("creatorId")),
      CompiledArgument("first", CompiledVariable("first")),
      CompiledArgument("last", CompiledVariable("last"))
    )).selections(connectionSelections).build()
  )
}
