/*
 * Describes one paged GraphQL query for new videos and how to send it and read its reply. The
 * three variables are written out by the variables adapter in serializeVariables. The reply is
 * parsed by the response adapter into the nested Data, MyCreatorsNewVideos, PageInfo, Edge and
 * Node classes. To get the next page, pass the endCursor from the FullPageInfo fragment back as
 * after.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.MyCreatorsNewVideosQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.MyCreatorsNewVideosQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.MyCreatorsNewVideosQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class MyCreatorsNewVideosQuery(
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val refresh: Optional<Boolean?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<MyCreatorsNewVideosQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    MyCreatorsNewVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyCreatorsNewVideosQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the "data" root, typed as Query, with the generated selection tree, so each response
   * field can be matched to its place in the query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MyCreatorsNewVideosQuerySelections.root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "7a62ff80856143db0c7da736fa292290837c1d3dbb9c74b5640165c414684f99"

    const val OPERATION_NAME: String = "MyCreatorsNewVideos"

    // The ${'$'} form puts a literal dollar sign into the text, since a bare $ would start a
    // Kotlin string template; the fragments follow the operation in the same text.
    const val OPERATION_DOCUMENT: String =
        "query MyCreatorsNewVideos(${'$'}after: String, ${'$'}first: Int, ${'$'}refresh: Boolean) { myCreatorsNewVideos(after: ${'$'}after, first: ${'$'}first, refresh: ${'$'}refresh) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"
  }

  data class Data(
    val myCreatorsNewVideos: MyCreatorsNewVideos?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * pageInfo is required, while the edges list and each edge's cursor and node may be null.
   */
  data class MyCreatorsNewVideos(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  /**
   * Each fragment holder keeps __typename beside the parsed fragment class instead of copying its
   * fields.
   */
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
}
