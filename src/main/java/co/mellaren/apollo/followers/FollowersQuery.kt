/*
 * Defines a GraphQL query for one page of a user's followers, with an optional search term, cursor
 * and page size, and the typed result it decodes into. The Apollo runtime writes the variables
 * through serializeVariables, sends the document text, and decodes the response through adapter()
 * into Data. Data holds Followers, which carries PageInfo and a nullable list of edges whose nodes
 * wrap a UserStub fragment.
 */
package co.mellaren.apollo.followers

import co.mellaren.apollo.followers.adapter.FollowersQuery_ResponseAdapter
import co.mellaren.apollo.followers.adapter.FollowersQuery_VariablesAdapter
import co.mellaren.apollo.followers.selections.FollowersQuerySelections
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FollowersQuery(
  val userId: Any,
  val search: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<FollowersQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "c8de690f78ed312794131c8bd7a8489926762553a951eea3c153ba86a174329e"

    const val OPERATION_NAME: String = "Followers"

    /**
     * userId is typed Any and is bound to the non-null UUID scalar here. The UserStub fragment
     * definition is appended after the query so that the fragment spread inside it resolves.
     */
    const val OPERATION_DOCUMENT: String =
        "query Followers(\$userId: UUID!, \$search: String, \$after: String, \$first: Int) { followers(userId: \$userId, search: \$search, after: \$after, first: \$first) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename ...UserStub } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"
  }

  override fun id(): String = FollowersQuery.OPERATION_ID

  override fun document(): String = FollowersQuery.OPERATION_DOCUMENT

  override fun name(): String = FollowersQuery.OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<FollowersQuery.Data> =
      FollowersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = FollowersQuerySelections.root)
  .build()

  data class Data(
    val followers: Followers
  ) : com.apollographql.apollo3.api.Query.Data

  data class Followers(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  /**
   * For the next page, pass endCursor as `after` while hasNextPage is true. Both fields are
   * nullable, so callers must handle a missing value.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
    val endCursor: String?
  )

  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  /**
   * __typename is selected next to the fragment spread so the node can be matched to User before
   * Fragments.userStub is filled.
   */
  data class Node(
    val __typename: String,
    val fragments: Node.Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }
}
