package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.UnlikeVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.UnlikeVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.UnlikeVideoMutationSelections

import h0.c.a.d.e0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * videoId is typed Any. The document declares it as UUID!, and it is written through
 * customScalarAdapters.
 */
data class UnlikeVideoMutation(
  val videoId: Any
) : e0_2<UnlikeVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    UnlikeVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): h0.c.a.d.a<Data> =
      h0.c.a.d.b.d(UnlikeVideoMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): h0.c.a.d.l = h0.c.a.d.l("data", Mutation.type, null, listOf(), listOf(), UnlikeVideoMutationSelections.root)

  data class Data(
    val unlikeVideo: UnlikeVideo
  ) : e0_2.a

  /**
   * These fields mirror the selection id isLiked likeCount in OPERATION_DOCUMENT, so changing one
   * means changing the other.
   */
  data class UnlikeVideo(
    val id: Any,
    val isLiked: Boolean,
    val likeCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "e2cdd8043e93aaf1184a13f715714abe64729d8f1dcb652e700337a143af0526"

    const val OPERATION_DOCUMENT: String =
        "mutation UnlikeVideo(${'$'}videoId: UUID!) { unlikeVideo(videoId: ${'$'}videoId) { id isLiked likeCount } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UnlikeVideo"
  }
}
