package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.adapter.ReportVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.ReportVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.ReportVideoMutationSelections
import h0.c.a.d.e0_2
import h0.c.a.d.h0_2
import h0.c.a.d.r
import h0.c.a.d.r0.e
import h0.c.a.d.u

data class ReportVideoMutation(
  val videoId: Any,
  val reason: ReportReason
) : e0_2<ReportVideoMutation.Data> {

  companion object {
    const val OPERATION_ID: String =
        "0e28cb1f94734ada3fa3de4bc991c959ec125daf0c94ae4c5b413cb993f31175"

    const val OPERATION_DOCUMENT: String =
        "mutation ReportVideo(\$videoId: UUID!, \$reason: ReportReason!) { reportVideo(videoId: \$videoId, reason: \$reason) { video { id } } }"

    /**
     * Equals the operation name inside OPERATION_DOCUMENT; keep the two in step.
     */
    const val OPERATION_NAME: String = "ReportVideo"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u):
      Unit = ReportVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): h0.c.a.d.a<Data> =
      h0.c.a.d.b.d(ReportVideoMutation_ResponseAdapter.Data, false, 1)

  // Root field "data" of the mutation type, without alias, conditions or arguments.
  override fun rootField(): h0.c.a.d.l {
    val type: h0_2 = Mutation.type
    val root: List<r> = ReportVideoMutationSelections.root
    return h0.c.a.d.l("data", type, null, emptyList(), emptyList(), root)
  }

  /**
   * Nesting follows the selection set in OPERATION_DOCUMENT: reportVideo, then video, then id.
   */
  data class Data(
    val reportVideo: ReportVideo
  ) : e0_2.a

  data class ReportVideo(
    val video: Video
  )

  data class Video(
    val id: Any
  )
}
