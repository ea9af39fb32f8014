/*
 * Fetches one page of the current user's subscribers through Apollo GraphQL, taking an optional
 * page size and cursor. The Apollo runtime sends OPERATION_DOCUMENT, id() and name(), writes
 * `first` and `after` through serializeVariables, and parses the reply with adapter() into the
 * nested Data, MySubscribers, Edge and Node classes. The PageInfo and Node classes hold fragment
 * data parsed from the same JSON objects. rootField() joins the Query root type with the generated
 * selections that mirror the document.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.users.adapter.SubscribersQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.SubscribersQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.SubscribersQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent leaves a variable out of the request entirely, while Optional.Present(null) sends an
 * explicit null. For example, SubscribersQuery(first = Optional.Present(20)) sends only first=20.
 */
data class SubscribersQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<SubscribersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubscribersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubscribersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Query.type
  )
    .selections(SubscribersQuerySelections.root)
    .build()

  /**
   * Both edges and each edge's cursor and node are nullable, so an empty or partial page arrives
   * as null rather than failing.
   */
  data class Data(
    val mySubscribers: MySubscribers
  ) : com.apollographql.apollo3.api.Query.Data

  data class MySubscribers(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  /**
   * __typename is selected because the FullPageInfo fragment is spread here.
   */
  data class PageInfo(
    val __typename: String,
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
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "86a322cc920ec974083d951b377d8bca3e75d4d81333e7d7563a4e5d10c1181d"

    /**
     * The two fragment definitions are appended after the query, and this text has to match the
     * adapters and selections that parse the reply.
     */
    const val OPERATION_DOCUMENT: String =
        "query Subscribers(\$first: Int, \$after: String) { mySubscribers(first: \$first, after: \$after) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...UserStub } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"

    const val OPERATION_NAME: String = "Subscribers"
  }
}
