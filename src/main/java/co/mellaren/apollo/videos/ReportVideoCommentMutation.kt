package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.adapter.ReportVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.ReportVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.ReportVideoCommentMutationSelections
import h0.c.a.d.e0_2
import h0.c.a.d.h0_2
import h0.c.a.d.r
import h0.c.a.d.r0.e
import h0.c.a.d.u

data class ReportVideoCommentMutation(
  val commentId: Any,
  val reason: ReportReason
) : e0_2<ReportVideoCommentMutation.Data> {

  companion object {
    const val OPERATION_ID: String =
        "07fb47d69badb4719b0ec47468a7563dd6bb75269b193c96954cf3f3278b308e"

    const val OPERATION_DOCUMENT: String =
        "mutation ReportVideoComment(\$commentId: UUID!, \$reason: ReportReason!) { reportVideoComment(videoCommentId: \$commentId, reason: \$reason) { videoComment { id } } }"

    /**
     * Same name as the operation in OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_NAME: String = "ReportVideoComment"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u):
      Unit = ReportVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): h0.c.a.d.a<Data> =
      h0.c.a.d.b.d(ReportVideoCommentMutation_ResponseAdapter.Data, false, 1)

  // Root field "data" of the mutation type, without alias, conditions or arguments.
  override fun rootField(): h0.c.a.d.l {
    val type: h0_2 = Mutation.type
    val root: List<r> = ReportVideoCommentMutationSelections.root
    return h0.c.a.d.l("data", type, null, emptyList(), emptyList(), root)
  }

  /**
   * Nesting follows the selection set: reportVideoComment, then videoComment, then id, the only
   * field requested back.
   */
  data class Data(
    val reportVideoComment: ReportVideoComment
  ) : e0_2.a

  data class ReportVideoComment(
    val videoComment: VideoComment
  )

  data class VideoComment(
    val id: Any
  )
}
