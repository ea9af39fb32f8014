/*
 * Describes a GraphQL query for one page of the videos a user has liked, along with the typed
 * shape of its response. The Apollo runtime takes the document, name and id from the companion
 * constants. It writes the five variables through the variables adapter and parses the JSON reply
 * into Data through the response adapter. Paging state and video fields come back through the
 * FullPageInfo and DisplayableVideo fragments.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.LikedVideosQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.LikedVideosQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.LikedVideosQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The four paging arguments default to Optional.Absent, so a caller sets only the ones it needs,
 * for example first = Optional.Present(20) with after set to a previous endCursor. userId is typed
 * Any because the document declares it as the UUID! custom scalar, and it has no default, so it
 * must always be given.
 */
data class LikedVideosQuery(
        val before: Optional<String?> = Optional.Absent,
        val after: Optional<String?> = Optional.Absent,
        val first: Optional<Int?> = Optional.Absent,
        val last: Optional<Int?> = Optional.Absent,
        val userId: Any
) : com.apollographql.apollo3.api.Query<LikedVideosQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated object adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = LikedVideosQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LikedVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Describes the response root as a field named data of the Query type, carrying this
     * operation's selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            Query.type
    ).selections(LikedVideosQuerySelections.root).build()

    data class Data(
            val likedVideos: LikedVideos
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * The list may be null (its entries may not), so readers must handle a missing edges list.
     */
    data class LikedVideos(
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
     * Both cursor and node may be null, so an edge can arrive without a video. An edge's cursor
     * can be passed back as before or after to page from that point.
     */
    data class Edge(
            val cursor: String?,
            val node: Node?
    )

    data class Node(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val displayableVideo: DisplayableVideo
        )
    }

    companion object {
        const val OPERATION_ID: String =
                "0613778ec82de0f354d71b3cd0cd41d48bc822382af20447df30d1d6b1e21a22"

        /**
         * The response adapter expects exactly the fields named here, including those pulled in
         * through the three fragments, so this text must stay in step with the selections and
         * adapters.
         */
        const val OPERATION_DOCUMENT: String =
                "query LikedVideos(\$before: String, \$after: String, \$first: Int, \$last: Int, \$userId: UUID!) { likedVideos(before: \$before, after: \$after, first: \$first, last: \$last, userId: \$userId) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

        const val OPERATION_NAME: String = "LikedVideos"
    }
}
