/*
 * Describes a GraphQL mutation that creates a video from a description and an already-hosted URL,
 * and returns the new video. The instance's two fields are the variables. serializeVariables
 * writes them through the variables adapter, and adapter() with rootField() drive parsing of the
 * reply into Data. The result exposes its video fields only through fragments.displayableVideo,
 * which is the same fragment shape used by the other video mutations.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.SubmitVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.SubmitVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.SubmitVideoMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitVideoMutation(
  val description: String,
  val videoUrl: String
) : com.apollographql.apollo3.api.Mutation<SubmitVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes description and videoUrl under the names of the document's $description and $videoUrl
    // variables.
    SubmitVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitVideoMutation_ResponseAdapter.Data.obj()

  /**
   * The selections object must describe the same tree as OPERATION_DOCUMENT, since the runtime
   * parses the reply against it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(SubmitVideoMutationSelections.root).build()

  data class Data(
    val submitVideo: SubmitVideo
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SubmitVideo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "da3ac7deb4ccabda61d95e5517c253e358cfde6b7dbda8fd0345e2fcda8e56f2"

    /**
     * The variable $videoUrl is passed to the server argument named url, so the Kotlin name
     * differs from the schema argument; UserStub is included because DisplayableVideo spreads it.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitVideo(\$description: String!, \$videoUrl: String!) { submitVideo(description: \$description, url: \$videoUrl) { __typename ...DisplayableVideo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "SubmitVideo"
  }
}
