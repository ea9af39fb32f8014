/*
 * Describes a GraphQL mutation that marks one video as subscriber-only or not, and reads the
 * updated video back. An instance carries the two variables. serializeVariables passes them to the
 * variables adapter, and adapter() and rootField() tell the Apollo runtime how to parse the reply
 * into Data. The returned video keeps its fields inside the DisplayableVideo fragment, not on
 * SetVideoSubStatus itself.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.SetVideoSubStatusMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.SetVideoSubStatusMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.SetVideoSubStatusMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetVideoSubStatusMutation(
  val isForSubscribersOnly: Boolean,
  val videoId: Any
) : com.apollographql.apollo3.api.Mutation<SetVideoSubStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The JSON keys written here must match $isForSubscribersOnly and $videoId in
    // OPERATION_DOCUMENT, or the server rejects the variables.
    SetVideoSubStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetVideoSubStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Starts from the Mutation root type; this selection tree and OPERATION_DOCUMENT describe the
   * same fields and must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(SetVideoSubStatusMutationSelections.root).build()

  data class Data(
    val setVideoSubStatus: SetVideoSubStatus
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is selected next to the fragment spread so the concrete type is known when the
   * fragment is read into fragments.displayableVideo.
   */
  data class SetVideoSubStatus(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "579c4705e6737bb1bcb05ef1359a824582d7925ac2f78e66b4aaf6f1eeaccc75"

    /**
     * Carries the UserStub definition because DisplayableVideo spreads it under creator and
     * mentions; without it the document would not validate.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SetVideoSubStatus(\$isForSubscribersOnly: Boolean!, \$videoId: UUID!) { setVideoSubStatus(isForSubscribersOnly: \$isForSubscribersOnly, videoId: \$videoId) { __typename ...DisplayableVideo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "SetVideoSubStatus"
  }
}
