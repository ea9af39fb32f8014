/*
 * Models the UnlikeVideo GraphQL mutation for the Apollo Kotlin runtime: it takes one video id and
 * returns that video's id, liked flag and like count. serializeVariables writes the id through the
 * variables adapter, adapter() parses the reply into Data, and rootField() supplies the compiled
 * selections the reply is matched against.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.UnlikeVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.UnlikeVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.UnlikeVideoMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlikeVideoMutation(
  val videoId: Any
) : com.apollographql.apollo3.api.Mutation<UnlikeVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnlikeVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UnlikeVideoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(UnlikeVideoMutationSelections.root).build()

  data class Data(
    val unlikeVideo: UnlikeVideo
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * The fields follow the selection `{ id isLiked likeCount }` in OPERATION_DOCUMENT one for one,
   * so a field added to the text needs a matching property here and in the response adapter.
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

    const val OPERATION_NAME: String = "UnlikeVideo"
  }
}
