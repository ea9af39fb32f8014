/*
 * Describes the "Followed" GraphQL query, which fetches one page of the users followed by a given
 * user, optionally filtered by a search string. Apollo writes the variables to JSON through
 * FollowedQuery_VariablesAdapter. It parses the response through FollowedQuery_ResponseAdapter
 * into the nested Data, Followed, Edge and Node classes, where each node's user fields arrive as a
 * UserStub fragment. Paging works by passing a returned PageInfo.endCursor back as `after` in a
 * new FollowedQuery.
 */
package co.mellaren.apollo.followers

import co.mellaren.apollo.followers.adapter.FollowedQuery_ResponseAdapter
import co.mellaren.apollo.followers.adapter.FollowedQuery_VariablesAdapter
import co.mellaren.apollo.followers.selections.FollowedQuerySelections
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The optional variables default to Optional.Absent, which leaves them out of the serialized
 * variables entirely; Optional.Present(null) would instead send an explicit null.
 */
data class FollowedQuery(
    val userId: Any,
    val search: Optional<String?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<FollowedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FollowedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FollowedQuery_ResponseAdapter.Data.obj()

    /**
     * The "data" field of the Query type with FollowedQuerySelections.root describes the same
     * shape as OPERATION_DOCUMENT, so both must change together.
     */
    override fun rootField(): CompiledField = CompiledField
        .Builder("data", Query.type)
        .selections(FollowedQuerySelections.root)
        .build()

    companion object {
        const val OPERATION_ID: String =
            "122c0f76b14556aee9db6a56e12e3fe03cf500d45951000f896b9081bad12d0c"

        // The UserStub fragment is appended after the query so the `...UserStub` spread can be
        // resolved.
        const val OPERATION_DOCUMENT: String =
            "query Followed(\$userId: UUID!, \$search: String, \$after: String, \$first: Int) { followed(userId: \$userId, search: \$search, after: \$after, first: \$first) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename ...UserStub } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }"

        const val OPERATION_NAME: String = "Followed"
    }

    data class Data(
        val followed: Followed
    ) : com.apollographql.apollo3.api.Query.Data

    data class Followed(
        val pageInfo: PageInfo,
        val edges: List<Edge>?
    )

    /**
     * When hasNextPage is true, endCursor is the value to pass as `after` for the following page;
     * both are nullable.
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
     * The node's user fields are reachable only through fragments.userStub, because the query
     * selects nothing on the node except __typename and the fragment.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }
}
