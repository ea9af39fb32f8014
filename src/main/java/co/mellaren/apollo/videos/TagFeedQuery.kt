/*
 * Describes a GraphQL query that fetches one cursor-paginated page of videos for a tag name. The
 * Apollo runtime reads the document, name and id from this object. It writes the constructor
 * arguments through the variables adapter and parses the reply through the response adapter into
 * Data. Data holds TagVideos, whose PageInfo and Edge nodes carry the FullPageInfo and
 * DisplayableVideo fragments.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.TagFeedQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.TagFeedQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.TagFeedQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent marks a paging variable as not given, which is distinct from
 * Optional.Present(null); name is always required, matching String! in the document.
 */
data class TagFeedQuery(
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val name: String
) : com.apollographql.apollo3.api.Query<TagFeedQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TagFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter turns the JSON "data" object into Data, following the nested types
   * declared below.
   */
  override fun adapter(): Adapter<Data> = TagFeedQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as Query, with the selection tree from
   * TagFeedQuerySelections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(TagFeedQuerySelections.root).build()

  data class Data(
    val tagVideos: TagVideos
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * edges may be null, and each Edge's cursor and node may be null too, so readers must check
   * before use.
   */
  data class TagVideos(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  /**
   * __typename is kept next to the fragments because the document selects it beside each fragment
   * spread.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val fullPageInfo: FullPageInfo
    )
  }

  companion object {
    /**
     * The document text, the selections and the adapters must agree on field names and nesting.
     */
    const val OPERATION_DOCUMENT: String =
        "query TagFeed(\$after: String, \$before: String, \$first: Int, \$last: Int, \$name: String!) { tagVideos(after: \$after, before: \$before, first: \$first, last: \$last, name: \$name) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...DisplayableVideo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "TagFeed"

    /**
     * id() returns this fixed string; nothing here derives it from the document text.
     */
    const val OPERATION_ID: String =
        "e3f7ab2a26b082ed832a87376af6074bb2d6574c4433d9bc1322515dd36b9392"
  }
}
