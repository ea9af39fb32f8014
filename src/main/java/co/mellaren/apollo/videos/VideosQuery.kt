/*
 * Describes a paginated GraphQL query for one user's videos and the classes its reply is parsed
 * into. The four paging arguments and userId become variables through serializeVariables, which
 * passes this instance to the variables adapter. The client sends either OPERATION_DOCUMENT or
 * OPERATION_ID. The JSON reply is read by adapter() into nested Data, Videos, Edge and Node
 * objects, and rootField() supplies the matching selection tree.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.VideosQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.VideosQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.VideosQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * In Apollo, Optional.Absent means a variable is not set at all, which differs from
 * Optional.Present(null). userId has no default because the document declares it as UUID!.
 */
data class VideosQuery(
    val after: Optional<String?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent,
    val userId: Any,
) : com.apollographql.apollo3.api.Query<VideosQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField() = CompiledField.Builder("data", Query.type).selections(VideosQuerySelections.root).build()

  override fun adapter() = VideosQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val videos: Videos,
  ) : com.apollographql.apollo3.api.Query.Data
  data class Videos(
    val pageInfo: PageInfo,
    val edges: List<Edge>?,
  )
  /**
   * PageInfo and Node keep __typename plus a Fragments holder. The FullPageInfo and
   * DisplayableVideo fields are therefore reached through fragments rather than directly.
   */
  data class PageInfo(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val fullPageInfo: FullPageInfo,
    )
  }
  /**
   * The edges list, each cursor and each node may all be null, so code paging through results must
   * handle missing entries.
   */
  data class Edge(
    val cursor: String?,
    val node: Node?,
  )
  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "521b8a4d6e12082c419ea9ccdac74f28b159065c8b4aceead1b18436146e6f6a"

    /**
     * The fragment definitions travel with the query text. UserStub is included because
     * DisplayableVideo spreads it for creator and mentions.
     */
    const val OPERATION_DOCUMENT: String =
        "query Videos(${'$'}after: String, ${'$'}before: String, ${'$'}first: Int, ${'$'}last: Int, ${'$'}userId: UUID!) { videos(after: ${'$'}after, before: ${'$'}before, first: ${'$'}first, last: ${'$'}last, userId: ${'$'}userId) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "Videos"
  }
}
