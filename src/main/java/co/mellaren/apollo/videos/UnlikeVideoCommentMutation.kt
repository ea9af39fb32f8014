package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.UnlikeVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.UnlikeVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.UnlikeVideoCommentMutationSelections

import h0.c.a.d.e0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Both ids are typed Any. The document declares them as UUID!, and they are written through
 * customScalarAdapters.
 */
data class UnlikeVideoCommentMutation(
  val videoId: Any,
  val videoCommentId: Any
) : e0_2<UnlikeVideoCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    UnlikeVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): h0.c.a.d.a<Data> =
      h0.c.a.d.b.d(UnlikeVideoCommentMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): h0.c.a.d.l = h0.c.a.d.l("data", Mutation.type, null, listOf(), listOf(), UnlikeVideoCommentMutationSelections.root)

  data class Data(
    val unlikeVideoComment: UnlikeVideoComment
  ) : e0_2.a

  /**
   * The comment's fields arrive only through the VideoCommentStub fragment, alongside __typename.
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
     * The document also defines UserStub because VideoCommentStub spreads it on creator and
     * mentions. GraphQL rejects a document that uses an undefined fragment.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnlikeVideoComment(${'$'}videoId: UUID!, ${'$'}videoCommentId: UUID!) { unlikeVideoComment(videoId: ${'$'}videoId, videoCommentId: ${'$'}videoCommentId) { __typename ...VideoCommentStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment VideoCommentStub on VideoComment { id text isLiked isLikedByVideoCreator likeCount createdAt isSubscriberOfVideoCreator creator { __typename ...UserStub } replies { count } mentions { __typename ...UserStub } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UnlikeVideoComment"
  }
}
