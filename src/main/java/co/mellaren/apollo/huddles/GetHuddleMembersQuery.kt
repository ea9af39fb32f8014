/*
 * Builds a paged GraphQL query for the members of the huddle that belongs to a given creator. An
 * Apollo client writes the constructor fields as JSON variables through serializeVariables and
 * sends the document or its id. It then parses the reply through adapter() into Data. In Data,
 * GetHuddleMembers holds a PageInfo and an optional list of Edge entries, each with a cursor and a
 * Node. PageInfo and Node each carry a __typename and a Fragments wrapper around the shared
 * FullPageInfo and HuddleMember models, mirroring the fragment spreads in the document.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.HuddleMember
import co.mellaren.apollo.huddles.adapter.GetHuddleMembersQuery_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.GetHuddleMembersQuery_VariablesAdapter
import co.mellaren.apollo.huddles.selections.GetHuddleMembersQuerySelections
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * creatorId fills the UUID! variable, so the document requires it to be present; before, after,
 * first and last are nullable in the document, and each defaults to Optional.Absent when not given.
 */
data class GetHuddleMembersQuery(
    val creatorId: Any,
    val before: Optional<String?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetHuddleMembersQuery.Data> {
    /**
     * Typed result of the operation; getHuddleMembers is non-null, matching the one root field the
     * document selects.
     */
    data class Data(
        val getHuddleMembers: GetHuddleMembers
    ) : com.apollographql.apollo3.api.Query.Data
    override fun adapter(): Adapter<Data> = GetHuddleMembersQuery_ResponseAdapter.Data.obj()
    // Root "data" field with no alias, conditions or arguments
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetHuddleMembersQuerySelections.root).build()

    /**
     * Delegates to the generated variables adapter and passes this instance, so its five
     * constructor fields are the source of the variables JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = GetHuddleMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * pageInfo is non-null, but edges, each Edge cursor and each node are nullable, so readers
     * must handle null at each of those levels.
     */
    data class GetHuddleMembers(
        val pageInfo: PageInfo,
        val edges: List<Edge>?
    )

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Page cursors and hasNextPage/hasPreviousPage are read through
         * pageInfo.fragments.fullPageInfo, not directly on PageInfo.
         */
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
            val huddleMember: HuddleMember
        )
    }

    companion object {
        /**
         * UserStub is included because the HuddleMember fragment spreads it on member, so all
         * three fragments have to travel with the query.
         */
        const val OPERATION_DOCUMENT: String = "query GetHuddleMembers(\$creatorId: UUID!, \$before: String, \$after: String, \$first: Int, \$last: Int) { getHuddleMembers(creatorId: \$creatorId, before: \$before, after: \$after, first: \$first, last: \$last) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...HuddleMember } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleMember on HuddleMember { id isVip isSubscriber isCoCreator member { __typename ...UserStub } }"

        const val OPERATION_ID: String = "79d92dfaec99bf2c2aab0b40e474c056e5b8ebe892794c41e3776174d250a36e"

        const val OPERATION_NAME: String = "GetHuddleMembers"
    }
}
