/*
 * Describes a GraphQL query for the current user's subscriptions as a cursor-paginated connection
 * with optional before, after, first and last arguments. The Apollo runtime writes the arguments
 * through serializeVariables, sends the document or its id, and parses the JSON reply with the
 * response adapter into Data. The nested data classes mirror the selection shape, with fragment
 * fields held under Fragments objects.
 */
package co.mellaren.apollo.subs

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.subs.adapter.GetMySubscriptionsQuery_ResponseAdapter
import co.mellaren.apollo.subs.adapter.GetMySubscriptionsQuery_VariablesAdapter
import co.mellaren.apollo.subs.selections.GetMySubscriptionsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each argument defaults to Optional.Absent, which tells an unset argument apart from an explicit
 * null given as Optional.Present(null).
 */
data class GetMySubscriptionsQuery(
  val before: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetMySubscriptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetMySubscriptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetMySubscriptionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of type Query with the shared selection tree, so the runtime can
   * walk a response without the adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = co.mellaren.apollo.type.Query.type)
      .selections(selections = GetMySubscriptionsQuerySelections.root)
      .build()

  data class Data(
  val getMySubscriptions: GetMySubscriptions
) : com.apollographql.apollo3.api.Query.Data

  /**
   * Edges may be null, and each edge's cursor and node may be null too, so readers must check
   * every level.
   */
  data class GetMySubscriptions(
  val pageInfo: PageInfo,
  val edges: List<Edge>?
)

  /**
   * __typename is selected in the document beside the FullPageInfo spread, which is why it sits
   * next to the fragment data.
   */
  data class PageInfo(
  public val __typename: String,
  val fragments: Fragments
) {
    data class Fragments(
  val fullPageInfo: FullPageInfo
)
  }

  data class Edge(
  val cursor: String?,
  val node: Node?
)

  data class Node(
  val id: Any,
  val label: String?,
  val creator: Creator
)

  data class Creator(
  public val __typename: String,
  val fragments: Fragments
) {
    data class Fragments(
  val userStub: UserStub
)
  }

  companion object {
    /**
     * The fragment definitions follow the query in the same string. Changing a field here means
     * changing the response adapter and selections to match.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetMySubscriptions(\$before: String, \$after: String, \$first: Int, \$last: Int) { getMySubscriptions(before: \$before, after: \$after, first: \$first, last: \$last) { pageInfo { __typename ...FullPageInfo } edges { cursor node { id label creator { __typename ...UserStub } } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"

    const val OPERATION_ID: String =
        "fa4582bf0745dcf8223bd67caba5f86896e121f83c16f2feac43d8da85e2a899"

    const val OPERATION_NAME: String = "GetMySubscriptions"
  }
}
