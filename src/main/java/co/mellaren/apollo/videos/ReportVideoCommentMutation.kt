/*
 * Models a GraphQL mutation that reports one video comment with a reason, for the Apollo Kotlin
 * runtime. The runtime reads the operation's id, text and name from the companion constants. It
 * writes commentId and reason as JSON variables through the variables adapter, then reads the
 * reply through the response adapter into Data, ReportVideoComment and VideoComment, which nest
 * like the document's selection set. rootField pairs the Mutation type with the compiled
 * selections for that same set.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.adapter.ReportVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.ReportVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.ReportVideoCommentMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * commentId is typed Any although the document declares it UUID!, so how it is written depends on
 * the custom scalar adapters handed to serializeVariables.
 */
data class ReportVideoCommentMutation(
  val commentId: Any,
  val reason: ReportReason
) : com.apollographql.apollo3.api.Mutation<ReportVideoCommentMutation.Data> {

  companion object {
    const val OPERATION_ID: String =
        "07fb47d69badb4719b0ec47468a7563dd6bb75269b193c96954cf3f3278b308e"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather than
     * treating them as string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ReportVideoComment(\$commentId: UUID!, \$reason: ReportReason!) { reportVideoComment(videoCommentId: \$commentId, reason: \$reason) { videoComment { id } } }"

    const val OPERATION_NAME: String = "ReportVideoComment"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ReportVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      ReportVideoCommentMutation_ResponseAdapter.Data.obj()

  // Root field "data" of the mutation type, without alias, conditions or arguments.
  override fun rootField(): CompiledField {
    val type: ObjectType = Mutation.type
    val root: List<CompiledSelection> = ReportVideoCommentMutationSelections.root
    return CompiledField.Builder("data", type).selections(root).build()
  }

  data class Data(
    val reportVideoComment: ReportVideoComment
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ReportVideoComment(
    val videoComment: VideoComment
  )

  data class VideoComment(
    val id: Any
  )
}
