/*
 * Describes a GraphQL query for a paginated video feed filtered by tags, run through the Apollo
 * Kotlin runtime. The runtime writes the first and tags variables via serializeVariables and sends
 * OPERATION_DOCUMENT. It then parses the JSON reply with the response adapter into the nested
 * Data, MyChannelFeed, Edge and Node classes. Page info and video nodes keep their __typename and
 * hold the shared fragment types inside Fragments.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.MyChannelFeedQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.MyChannelFeedQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.MyChannelFeedQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * first defaults to Optional.Absent, so it is left out of the variables rather than sent as null.
 * tags is required, matching the [String!]! declaration in the document.
 */
data class MyChannelFeedQuery(
  val first: Optional<Int?> = Optional.Absent,
  val tags: List<String>
) : com.apollographql.apollo3.api.Query<MyChannelFeedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyChannelFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyChannelFeedQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree is rooted at the Query type, with MyChannelFeedQuerySelections.root as its
   * children.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(MyChannelFeedQuerySelections.root).build()

  data class Data(
    val myChannelFeed: MyChannelFeed
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * edges may be null, and so may each edge's cursor and node, so callers must check for null at
   * all three levels.
   */
  data class MyChannelFeed(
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
        "5a1fef44ec640b2199326610bc572baaedd7b856d8b9f7821c6b8333dd1aaaa7"

    /**
     * The query text must stay in step with the adapters and selections. DisplayableVideo relies
     * on UserStub for both creator and mentions, so all three fragments are sent along with the
     * query.
     */
    const val OPERATION_DOCUMENT: String =
        "query MyChannelFeed(\$first: Int, \$tags: [String!]!) { myChannelFeed(first: \$first, tags: \$tags) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "MyChannelFeed"
  }
}
