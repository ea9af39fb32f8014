/*
 * Models a GraphQL mutation that reports one video with a reason, for the Apollo Kotlin runtime.
 * The operation's identity comes from the companion constants, and serializeVariables hands
 * videoId and reason to the variables adapter. adapter() parses the reply object into Data, then
 * ReportVideo, then Video, following the reportVideo { video { id } } selection. rootField
 * attaches the matching compiled selections to the Mutation type.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.adapter.ReportVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.ReportVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.ReportVideoMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportVideoMutation(
  val videoId: Any,
  val reason: ReportReason
) : com.apollographql.apollo3.api.Mutation<ReportVideoMutation.Data> {

  companion object {
    const val OPERATION_ID: String =
        "0e28cb1f94734ada3fa3de4bc991c959ec125daf0c94ae4c5b413cb993f31175"

    /**
     * Each escaped dollar sign stays in the text as a GraphQL variable rather than becoming a
     * Kotlin template, and videoId and reason are the variable names this document declares.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ReportVideo(\$videoId: UUID!, \$reason: ReportReason!) { reportVideo(videoId: \$videoId, reason: \$reason) { video { id } } }"

    const val OPERATION_NAME: String = "ReportVideo"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ReportVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      ReportVideoMutation_ResponseAdapter.Data.obj()

  // Root field "data" of the mutation type, without alias, conditions or arguments.
  override fun rootField(): CompiledField {
    val type: ObjectType = Mutation.type
    val root: List<CompiledSelection> = ReportVideoMutationSelections.root
    return CompiledField.Builder("data", type).selections(root).build()
  }

  data class Data(
    val reportVideo: ReportVideo
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ReportVideo(
    val video: Video
  )

  /**
   * The id arrives as Any, since the code fixes no concrete type for it, so readers must cast it
   * before use.
   */
  data class Video(
    val id: Any
  )
}
