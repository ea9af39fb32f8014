/*
 * Builds a GraphQL query that fetches the banned users of a huddle one page at a time, keyed by a
 * creator id. Generated adapters do the wire work: the variables adapter writes this object's
 * arguments into JSON, and the response adapter reads the reply into the nested Data types. A
 * reply holds page info plus a list of edges, and each edge leads to one user whose fields come
 * from the UserStub fragment.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.huddles.adapter.GetHuddleBannedUsersQuery_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.GetHuddleBannedUsersQuery_VariablesAdapter
import co.mellaren.apollo.huddles.selections.GetHuddleBannedUsersQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * creatorId fills the non-null UUID variable. The four paging arguments default to Absent, so a
 * query built with only creatorId leaves all of them unset.
 */
data class GetHuddleBannedUsersQuery(
  val creatorId: Any,
  val before: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetHuddleBannedUsersQuery.Data> {
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun id(): String =
      OPERATION_ID

  override fun name(): String =
      OPERATION_NAME

  /**
   * The adapter reads its fields from this instance, so changing the constructor means changing
   * the adapter too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHuddleBannedUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      GetHuddleBannedUsersQuery_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named "data" with the Query type and uses the selections
   * generated for this document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.mellaren.apollo.type.Query.type)
          .selections(selections = GetHuddleBannedUsersQuerySelections.root)
          .build()

  data class Data(
    val getHuddleBannedUsers: GetHuddleBannedUsers
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The edges list may be null, and so may each edge's cursor and node, so callers must check at
   * every level.
   */
  data class GetHuddleBannedUsers(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  /**
   * Information about pagination in a connection
   */
  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val fullPageInfo: FullPageInfo
    )
  }

  /**
   * An edge in a connection
   */
  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  /**
   * The item at the end of the edge
   */
  data class Node(
    val user: User
  )

  /**
   * __typename is kept next to the fragment because the document asks for it before spreading
   * UserStub.
   */
  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  companion object {
    /**
     * The fragment definitions follow the operation in the same string, so the server receives
     * FullPageInfo and UserStub with the query.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetHuddleBannedUsers(\$creatorId: UUID!, \$before: String, \$after: String, \$first: Int, \$last: Int) { getHuddleBannedUsers(creatorId: \$creatorId, before: \$before, after: \$after, first: \$first, last: \$last) { pageInfo { __typename ...FullPageInfo } edges { cursor node { user { __typename ...UserStub } } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"

    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String =
        "fa082440856f74474832d338b44725d5190a1a4b94bf3fb185e56f4ce4af2816"

    const val OPERATION_NAME: String = "GetHuddleBannedUsers"
  }
}
