/*
 * Defines a GraphQL query that searches tags by text and returns, for each tag, its name, video
 * count and a page of its videos, plus paging info for the tag list itself. The query object holds
 * the variables: serializeVariables writes them through the variables adapter, adapter() parses a
 * response into the nested Data classes, and rootField describes the selection over the root Query
 * type. Fragment data such as page info and videos is reached through each wrapper's fragments
 * field.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.TagsQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.TagsQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.TagsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent is not the same as Present(null): Absent means the variable is not supplied at all, while
 * Present(null) sends an explicit null for after or first.
 */
data class TagsQuery(
	val search: String,
	val after: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<TagsQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String =  "Tags"

    /**
     * Must stay equal to OPERATION_ID, since both identify this exact OPERATION_DOCUMENT text;
     * editing the document without changing the id would mismatch them.
     */
    override fun id() : String = "4b003982b0d812607e780a00ea6e7e91699439b51f887438321e3906b2e068ed"
    override fun adapter(): Adapter<Data> = TagsQuery_ResponseAdapter.Data.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(TagsQuerySelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        return TagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String = "4b003982b0d812607e780a00ea6e7e91699439b51f887438321e3906b2e068ed"
        const val OPERATION_NAME: String = "Tags"
        /**
         * Each ${'$'} produces a literal dollar sign, so that Kotlin does not read $search and the
         * other variables as string templates.
         */
        const val OPERATION_DOCUMENT: String = "query Tags(${'$'}search: String!, ${'$'}after: String, ${'$'}first: Int) { tags(search: ${'$'}search, after: ${'$'}after, first: ${'$'}first) { edges { cursor node { name videoCount videos { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } } } pageInfo { __typename ...FullPageInfo } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"
    }

    data class Data(
        val tags: Tags
    ) : com.apollographql.apollo3.api.Query.Data
    /**
     * The edges list may be null, and each edge's cursor and node may be null too, so callers must
     * handle missing entries. Only pageInfo is non-null.
     */
    data class Tags(
        val edges: List<Edge>?,
        val pageInfo: PageInfo1
    )
    data class Edge(
        val cursor: String?,
        val node: Node?
    )
    data class Node(
        val name: String,
        val videoCount: Int,
        val videos: Videos?
    )
    data class Videos(
        val pageInfo: PageInfo,
        val edges: List<Edge1>?
    )
    /**
     * Paging info for a single tag's videos. PageInfo1 holds the same fragment for the outer tag
     * list.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val fullPageInfo: FullPageInfo
        )
    }
    data class Edge1(
        val cursor: String?,
        val node: Node1?
    )
    /**
     * Wraps one video. Its fields are read through fragments.displayableVideo.
     */
    data class Node1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo
        )
    }
    data class PageInfo1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val fullPageInfo: FullPageInfo
        )
    }
}
