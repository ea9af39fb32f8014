/*
 * Models the UnlikeVideoComment GraphQL mutation for the Apollo Kotlin runtime. serializeVariables
 * sends both ids as variables, the adapter() parser reads the reply into Data, and rootField()
 * ties that parse to the compiled selections. id(), document() and name() return the companion
 * constants, so the text sent must stay in step with the adapter and selections objects.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.UnlikeVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.UnlikeVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.UnlikeVideoCommentMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlikeVideoCommentMutation(
  val videoId: Any,
  val videoCommentId: Any
) : com.apollographql.apollo3.api.Mutation<UnlikeVideoCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter receives this instance, so videoId and videoCommentId are
   * written as $videoId and $videoCommentId; customScalarAdapters is how these Any-typed values
   * get written as the declared UUID scalars.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnlikeVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UnlikeVideoCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UnlikeVideoCommentMutationSelections.root).build()

  data class Data(
    val unlikeVideoComment: UnlikeVideoComment
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Mirrors the `{ __typename ...VideoCommentStub }` selection: the fragment's fields are not
   * flattened here and are reached through fragments.videoCommentStub.
   */
  data class UnlikeVideoComment(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val videoCommentStub: VideoCommentStub
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "a61de50284a6e410aaf90a0614ca547d99edec938e0fccaa09876a8553e8adb5"

    /**
     * ${'$'} puts a literal dollar sign in a Kotlin string. UserStub is defined alongside
     * VideoCommentStub because VideoCommentStub spreads it under creator and mentions; dropping
     * either definition leaves an undefined fragment in the sent text.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnlikeVideoComment(${'$'}videoId: UUID!, ${'$'}videoCommentId: UUID!) { unlikeVideoComment(videoId: ${'$'}videoId, videoCommentId: ${'$'}videoCommentId) { __typename ...VideoCommentStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment VideoCommentStub on VideoComment { id text isLiked isLikedByVideoCreator likeCount createdAt isSubscriberOfVideoCreator creator { __typename ...UserStub } replies { count } mentions { __typename ...UserStub } }"

    const val OPERATION_NAME: String = "UnlikeVideoComment"
  }
}
