/*
 * Describes the response shape of a cursor-paginated user search. The `users` connection takes
 * `after`, `first` and `search` variables and returns edges and page info. Each level is built
 * from the lists declared above it, from a user node up to `root`.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserConnection
import co.mellaren.apollo.type.UserEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for the paginated user search query. */
object UsersQuerySelections {
  /**
   * Applies `UserStubSelections.root` only when `__typename` matches `User`, the fragment's sole
   * possible type.
   */
  private val userFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build())

  /**
   * Both `cursor` and `node` are nullable, so an edge may arrive without a user.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("cursor", GraphQLString.type).build(), CompiledField.Builder("node", User.type).selections(userFragmentSelections).build())

  /**
   * Neither page field has `notNull()`, so a missing `hasNextPage` must be handled apart from
   * false.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("endCursor", GraphQLString.type).build(), CompiledField.Builder("hasNextPage", GraphQLBoolean.type).build())

  /**
   * `notNull().list()` gives a nullable list of non-null edges: `edges` may be null or empty, but
   * no entry may be null. `pageInfo` is always required.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("edges", UserEdge.type.notNull().list()).selections(edgeSelections).build(), CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build())

  /**
   * All three arguments take their values from operation variables of the same names.
   */
  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("users", UserConnection.type.notNull()).arguments(listOf(CompiledArgument("after", CompiledVariable("after")),
          CompiledArgument("first", CompiledVariable("first")),
          CompiledArgument("search", CompiledVariable("search")))).selections(connectionSelections).build())

  val root: List<CompiledSelection> = rootSelections
}
