/*
 * Describes a GraphQL mutation that records a view of one video at a playback position and returns
 * that video's id and viewCount. The two constructor values are written as variables by
 * ViewVideoMutation_VariablesAdapter. The response adapter parses the reply into Data, which holds
 * a single ViewVideo.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.ViewVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.ViewVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.ViewVideoMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document passes progressSeconds as its progress argument. Both variables are required, since
 * the document declares them Int! and UUID!.
 */
data class ViewVideoMutation(
    val progressSeconds: Int,
    val videoId: Any,
) : com.apollographql.apollo3.api.Mutation<ViewVideoMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField() = CompiledField.Builder("data", Mutation.type).selections(ViewVideoMutationSelections.root).build()

  override fun adapter() = ViewVideoMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ViewVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val viewVideo: ViewVideo,
  ) : com.apollographql.apollo3.api.Mutation.Data
  /**
   * Carries only the fields the document selects, id and viewCount.
   */
  data class ViewVideo(
    val id: Any,
    val viewCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "83cb00008d55940d380a8997399c0260981447ca700861d2030c678a431e1e47"

    const val OPERATION_DOCUMENT: String =
        "mutation ViewVideo(${'$'}progressSeconds: Int!, ${'$'}videoId: UUID!) { viewVideo(progress: ${'$'}progressSeconds, videoId: ${'$'}videoId) { id viewCount } }"

    const val OPERATION_NAME: String = "ViewVideo"
  }
}
