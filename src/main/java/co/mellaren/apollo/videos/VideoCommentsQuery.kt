/*
 * Describes a paged GraphQL query for a video's comments, optionally narrowed to the replies of
 * one parent comment, for the Apollo Kotlin runtime. The client reads id, document and name to
 * send the operation and calls serializeVariables to write the arguments through the variables
 * adapter. It then decodes the reply with adapter() into the nested Data classes, whose shape
 * mirrors the selection set in OPERATION_DOCUMENT. Each comment's own fields arrive only through
 * the VideoCommentStub fragment.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.VideoCommentsQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.VideoCommentsQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.VideoCommentsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves an argument out of the variables, whereas Optional.Present(null) sends an
 * explicit null; videoId is Any to carry the UUID! argument.
 */
data class VideoCommentsQuery(
  val videoId: Any,
  val parentId: Optional<Any?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<VideoCommentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter reads this instance's fields, so it must stay in step with the
    // constructor parameters.
    VideoCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object shaped like the classes below.
   */
  override fun adapter(): Adapter<Data> = VideoCommentsQuery_ResponseAdapter.Data.obj()

  // Root "data" field of the schema's Query type, no alias, no conditions or arguments
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(VideoCommentsQuerySelections.root).build()

  data class Data(
    val videoComments: VideoComments
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * edges and count are nullable, but pageInfo is declared non-null, so Data cannot represent a
   * reply without it.
   */
  data class VideoComments(
    val edges: List<Edge>?,
    val count: Int?,
    val pageInfo: PageInfo
  )

  data class Edge(
    val node: Node?
  )

  /**
   * __typename is selected alongside the fragment spread; the comment's fields are read from
   * fragments.videoCommentStub rather than from Node itself.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val videoCommentStub: VideoCommentStub
    )
  }

  data class PageInfo(
    val endCursor: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "54372f7fa506780d3af4919e4099559f716077a7c59468c6b375a926cbbf5a48"

    const val OPERATION_NAME: String = "VideoComments"

    /**
     * Carries the UserStub fragment as well because VideoCommentStub spreads it for creator and
     * mentions.
     */
    const val OPERATION_DOCUMENT: String = "query VideoComments(\$videoId: UUID!, \$parentId: UUID, \$after: String, \$first: Int) { videoComments(videoId: \$videoId, parentId: \$parentId, after: \$after, first: \$first) { edges { node { __typename ...VideoCommentStub } } count pageInfo { endCursor } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment VideoCommentStub on VideoComment { id text isLiked isLikedByVideoCreator likeCount createdAt isSubscriberOfVideoCreator creator { __typename ...UserStub } replies { count } mentions { __typename ...UserStub } }"
  }
}
