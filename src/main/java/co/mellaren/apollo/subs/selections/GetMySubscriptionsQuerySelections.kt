/*
 * Describes the selection tree of the getMySubscriptions query, a paged connection of
 * subscriptions. The root field forwards four paging variables as arguments: after, before, first
 * and last. It returns pageInfo plus a list of edges, each with a cursor and a subscription node.
 * Page info and each node's creator are not spelled out here: each selects __typename and a
 * fragment whose fields come from FullPageInfoSelections.root or UserStubSelections.root. The
 * lists are declared leaf first, because each parent list reads its children while the object
 * initialises.
 */
package co.mellaren.apollo.subs.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.CreatorSubscription
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.SubscriptionConnection
import co.mellaren.apollo.type.SubscriptionEdge
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetMySubscriptionsQuerySelections {
  /**
   * possibleTypes lists PageInfo alone, so the fragment's fields apply to an object whose
   * __typename is PageInfo, which is why __typename is selected beside it.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      )
          .selections(
          selections = FullPageInfoSelections.root
          ).build()
  )

  /**
   * This follows the same pattern for the creator: __typename plus a fragment limited to User that
   * takes its fields from UserStubSelections.root.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      )
          .selections(
          selections = UserStubSelections.root
          ).build()
  )

  /**
   * label may be null, while id and creator are notNull.
   */
  private val subscriptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "creator",
          type = User.type.notNull()
      ).selections(userSelections).build()
  )

  /**
   * node is nullable, so an edge can come back with a cursor but no subscription.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cursor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "node",
          type = CreatorSubscription.type
      ).selections(subscriptionSelections).build()
  )

  /**
   * notNull is applied before list, so the edges list itself may be null but no entry inside it
   * may be.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build(),
      CompiledField.Builder(
          name = "edges",
          type =
              SubscriptionEdge.type.notNull().list()
      ).selections(edgeSelections).build()
  )

  /**
   * Each argument's value is a CompiledVariable of the same name, resolved from the query's
   * variables rather than fixed here.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "getMySubscriptions",
          type = SubscriptionConnection.type.notNull()
      ).selections(connectionSelections).arguments(listOf(
          CompiledArgument(
              name = "after",
              value = CompiledVariable("after")
          ),
          CompiledArgument(
              name = "before",
              value = CompiledVariable("before")
          ),
          CompiledArgument(
              name = "first",
              value = CompiledVariable("first")
          ),
          CompiledArgument(
              name = "last",
              value = CompiledVariable("last")
          )
      )).build()
  )

  public val root: List<CompiledSelection>
    get() = rootSelections
}
