/*
 * Describes as data the field tree of a subscribers query: mySubscribers, paged by the after and
 * first variables, returns pageInfo and a list of edges, each with a cursor and a User node. The
 * tree is built bottom-up in private lists, and each list is nested into the next through
 * selections(). Only the outermost list is exposed, as root.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.SubscriberConnection
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Object properties are initialized in textual order, so each list must be declared above the list
 * that nests it; moving one below its user would make that user read null.
 */
object SubscribersQuerySelections {
  private val pageInfoSelections = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("PageInfo", listOf("PageInfo"))
          .selections(FullPageInfoSelections.root)
          .build()
  )

  private val userSelections = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("User", listOf("User"))
          .selections(UserStubSelections.root)
          .build()
  )

  /**
   * cursor and node are both nullable, so an edge may come back without either; the node's fields
   * come from the User fragment above.
   */
  private val edgeSelections = listOf(
      CompiledField.Builder("cursor", GraphQLString.type)
          .build(),
      CompiledField.Builder("node", User.type)
          .selections(userSelections)
          .build()
  )

  private val connectionSelections = listOf(
      CompiledField.Builder("pageInfo", PageInfo.type.notNull())
          .selections(pageInfoSelections)
          .build(),
      CompiledField.Builder("edges", UserEdge.type.notNull().list())
          .selections(edgeSelections)
          .build()
  )

  private val mySubscribersSelections = listOf(
      CompiledField.Builder("mySubscribers", SubscriberConnection.type.notNull())
          .arguments(
              listOf(
                  CompiledArgument("after", CompiledVariable("after")),
                  CompiledArgument("first", CompiledVariable("first"))
              )
          )
          .selections(connectionSelections)
          .build()
  )

  val root: List<CompiledSelection> = mySubscribersSelections
}
