/*
 * Describes the paged query for users banned from a huddle. The root field getHuddleBannedUsers
 * returns a non-null connection that holds pageInfo, filled by the FullPageInfoSelections
 * fragment, and a list of edges. Each edge carries a cursor and a node, and each node holds a user
 * filled by UserStubSelections. Lists are declared from the innermost level outward, because each
 * one references those above it and object properties initialize in textual order.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.HuddleBannedUser
import co.mellaren.apollo.type.HuddleBannedUserConnection
import co.mellaren.apollo.type.HuddleBannedUserEdge
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetHuddleBannedUsersQuerySelections {
  /**
   * __typename beside each fragment lets the returned object's type be checked against the
   * fragment's type condition, PageInfo here and User below.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(FullPageInfoSelections.root).build()
  )

  private val userStubSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      ).selections(UserStubSelections.root).build()
  )

  /**
   * The banned-user node only selects its non-null user, so details beyond the user stub are not
   * fetched.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "user",
          type = User.type.notNull()
      ).selections(userStubSelections).build()
  )

  /**
   * Both cursor and node are nullable, so an edge may arrive without either one.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cursor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "node",
          type = HuddleBannedUser.type
      ).selections(userSelections).build()
  )

  private val connectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build(),
      CompiledField.Builder(
          name = "edges",
          type = HuddleBannedUserEdge.type.notNull().list()
      ).selections(edgeSelections).build()
  )

  /**
   * All five arguments are bound to operation variables of the same names: after, before,
   * creatorId, first and last.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "getHuddleBannedUsers",
          type = HuddleBannedUserConnection.type.notNull()
      ).arguments(listOf(
          CompiledArgument("after", CompiledVariable("after")),
          CompiledArgument("before", CompiledVariable("before")),
          CompiledArgument("creatorId", CompiledVariable("creatorId")),
          CompiledArgument("first", CompiledVariable("first")),
          CompiledArgument("last", CompiledVariable("last"))
      )).selections(connectionSelections).build()
  )
}
