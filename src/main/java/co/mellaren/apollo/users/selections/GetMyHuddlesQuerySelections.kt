/*
 * Describes the paginated getMyHuddles query as a connection: pageInfo plus a list of edges, each
 * with a cursor and a Huddle node. The page info and node fields come from shared fragments,
 * FullPageInfoSelections.root and HuddleInfoSelections.root, and each fragment is paired with its
 * own __typename field. Init builds the edge contents first, then the connection, then the root
 * field with four paging arguments. Each step needs the lists made by the one before it.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import co.mellaren.apollo.type.HuddleConnection
import co.mellaren.apollo.type.HuddleEdge
import co.mellaren.apollo.type.PageInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetMyHuddlesQuerySelections {

  @JvmField
  val pageInfoSelections: List<CompiledSelection>

  @JvmField
  val huddleNodeSelections: List<CompiledSelection>

  @JvmField
  val edgeSelections: List<CompiledSelection>

  @JvmField
  val connectionSelections: List<CompiledSelection>

  @JvmField
  val rootSelections: List<CompiledSelection>

  init {
    val `typenameType` = GraphQLString.type.notNull()

    val `__typename` = CompiledField.Builder(
        name = "__typename",
        type = `typenameType`
    ).build()

    pageInfoSelections = listOf(
        `__typename`,
        CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
        ).selections(FullPageInfoSelections.root).build()
        )
    // This is a second __typename instance for the node level, identical to the first in name and
    // type.
    val `typenameType1` = GraphQLString.type.notNull()

    val `__typename1` = CompiledField.Builder(
        name = "__typename",
        type = `typenameType1`
    ).build()

    huddleNodeSelections = listOf(
        `__typename1`,
        CompiledFragment.Builder(
          typeCondition = "Huddle",
          possibleTypes = listOf("Huddle")
        ).selections(HuddleInfoSelections.root).build()
        )
    // cursor and node are left nullable, so an edge may arrive with either one missing, while
    // pageInfo below is non-null.
    val `cursorType` = GraphQLString.type

    val `cursor` = CompiledField.Builder(
        name = "cursor",
        type = `cursorType`
    ).build()

    val `nodeType` = Huddle.type

    val `node` = CompiledField.Builder(
        name = "node",
        type = `nodeType`
    ).selections(huddleNodeSelections).build()

    edgeSelections = listOf(
        `cursor`,
        `node`
    )
    val `pageInfoType` = PageInfo.type.notNull()

    val `pageInfo` = CompiledField.Builder(
        name = "pageInfo",
        type = `pageInfoType`
    ).selections(pageInfoSelections).build()

    // Applying notNull and then list gives [HuddleEdge!]: the list itself may be null, but no
    // element inside it may be.
    val `edgesType` = HuddleEdge.type.notNull().list()

    val `edges` = CompiledField.Builder(
        name = "edges",
        type = `edgesType`
    ).selections(edgeSelections).build()

    connectionSelections = listOf(
        `pageInfo`,
        `edges`
    )
    val `getMyHuddlesType` = HuddleConnection.type.notNull()

    // Each argument is bound at run time to the operation variable of the same name. For example,
    // first = 10 and first = 20 select different pages and are stored under separate keys in the
    // normalized cache.
    val `getMyHuddlesArguments` = listOf<CompiledArgument>(
        CompiledArgument("after", CompiledVariable("after")),
        CompiledArgument("before", CompiledVariable("before")),
        CompiledArgument("first", CompiledVariable("first")),
        CompiledArgument("last", CompiledVariable("last"))
    )

    val `getMyHuddles` = CompiledField.Builder(
        name = "getMyHuddles",
        type = `getMyHuddlesType`
    ).arguments(`getMyHuddlesArguments`).selections(connectionSelections).build()

    rootSelections = listOf(
        `getMyHuddles`
    )
  }

  val root: List<CompiledSelection> = rootSelections
}
