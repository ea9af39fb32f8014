/*
 * Defines a paged user search query: search is required, while after (a cursor) and first (a page
 * size) are optional. The response nests Users, then edges of cursor plus Node, alongside pageInfo
 * with endCursor and hasNextPage. To fetch the next page, pass endCursor back as after. Each Node
 * keeps __typename and holds the UserStub fragment's fields under Fragments instead of repeating
 * them inline. The generated adapters handle variable serialization and response parsing, as in
 * the other operations.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.users.adapter.UsersQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.UsersQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.UsersQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UsersQuery(
  val search: String,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<UsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Query.type
  ).selections(UsersQuerySelections.root).build()

  data class Data(
    val users: Users
  ) : com.apollographql.apollo3.api.Query.Data

  data class Users(
    val edges: List<Edge>?,
    val pageInfo: PageInfo
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  /**
   * __typename is read from the response so the parser knows which concrete type it received
   * before reading the fragment's fields.
   */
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
        "0e95b1b3ba84da120d331e79088149f9849b55ad60c3f42c5b1f82945ad364d8"

    const val OPERATION_NAME: String = "Users"

    /**
     * The UserStub fragment definition is appended to the same document because the ...UserStub
     * spread needs a matching definition in the request text.
     */
    const val OPERATION_DOCUMENT: String =
        "query Users(${'$'}search: String!, ${'$'}after: String, ${'$'}first: Int) { users(search: ${'$'}search, after: ${'$'}after, first: ${'$'}first) { edges { cursor node { __typename ...UserStub } } pageInfo { endCursor hasNextPage } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"
  }
}
