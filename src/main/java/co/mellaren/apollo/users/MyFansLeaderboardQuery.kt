/*
 * Describes a GraphQL query that fetches one page of the current user's fans leaderboard for a
 * given score period and parses the response into nested data classes. The query's variables are
 * written by the variables adapter and the JSON response is read by the response adapter, which
 * builds Data down through edges, nodes and users. Fragment-backed objects keep a __typename plus
 * a Fragments holder, so their fields are reached through fragments rather than directly.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.FanScorePeriod
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.users.adapter.MyFansLeaderboardQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.MyFansLeaderboardQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.MyFansLeaderboardQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only period is required; first and after default to Optional.Absent, which differs from a
 * present null value.
 */
data class MyFansLeaderboardQuery(
  val period: FanScorePeriod,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<MyFansLeaderboardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes period, first and after as JSON through the variables adapter.
    MyFansLeaderboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyFansLeaderboardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = Query.type
    // Root field "data" of the Query type, with the generated selections describing the expected
    // response shape.
    return CompiledField.Builder("data", type).selections(MyFansLeaderboardQuerySelections.root).build()
  }

  data class Data(
    val myFansLeaderboard: MyFansLeaderboard
  ) : com.apollographql.apollo3.api.Query.Data

  data class MyFansLeaderboard(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val fullPageInfo: FullPageInfo
    )
  }

  /**
   * Both cursor and node may be null, and the whole edges list may be null too.
   */
  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  data class Node(
    val fanScore: Int,
    val user: User
  )

  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "0c110a0fb42333b87383f19978e4da503b25684dca2ca3c018ffe75a6fcc0a99"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not treat $period as a template.
     */
    const val OPERATION_DOCUMENT: String =
        "query MyFansLeaderboard(${'$'}period: FanScorePeriod!, ${'$'}first: Int, ${'$'}after: String) { myFansLeaderboard(period: ${'$'}period, first: ${'$'}first, after: ${'$'}after) { pageInfo { __typename ...FullPageInfo } edges { cursor node { fanScore user { __typename ...UserStub } } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"

    const val OPERATION_NAME: String = "MyFansLeaderboard"
  }
}
