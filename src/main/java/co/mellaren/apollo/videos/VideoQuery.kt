/*
 * Describes a GraphQL query that fetches a single video by id for the Apollo Kotlin runtime. The
 * client sends the operation using id, document and name, and writes the videoId argument through
 * the variables adapter. It decodes the reply with adapter() into Data. The video's fields arrive
 * only through the DisplayableVideo fragment held in Video.fragments, so callers read them from
 * there.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.VideoQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.VideoQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.VideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * videoId is required and typed Any to carry the UUID! argument; unlike the comments query, this
 * query has no optional arguments.
 */
data class VideoQuery(
  val videoId: Any
) : com.apollographql.apollo3.api.Query<VideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter reads videoId from this instance, so it must stay in step with the
    // constructor.
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  // Root "data" field of the schema's Query type, no alias, no conditions or arguments
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(VideoQuerySelections.root).build()

  /**
   * video is declared non-null, so Data has no way to represent a missing video.
   */
  data class Data(
    val video: Video
  ) : com.apollographql.apollo3.api.Query.Data

  data class Video(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "7243599e8ab9b0a42603ae17c40d0b3a2d0a43a6d858abd4b123d3f126240aaa"

    const val OPERATION_NAME: String = "Video"

    /**
     * Includes UserStub because DisplayableVideo spreads it for creator and mentions.
     */
    const val OPERATION_DOCUMENT: String = "query Video(\$videoId: UUID!) { video(id: \$videoId) { __typename ...DisplayableVideo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"
  }
}
