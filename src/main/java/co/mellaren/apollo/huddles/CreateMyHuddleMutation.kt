/*
 * Describes a GraphQL mutation that takes no variables, asks the server to create a huddle and
 * reads back its fields through the HuddleInfo fragment. Apollo calls name, id and document to
 * build the request and serializeVariables to write its variables. It then uses adapter and
 * rootField to turn the JSON reply into Data. Data wraps the single createMyHuddle result, which
 * keeps its fields inside Fragments rather than directly on itself.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.huddles.adapter.CreateMyHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.selections.CreateMyHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Creates a huddle for the current user.
 */
class CreateMyHuddleMutation : com.apollographql.apollo3.api.Mutation<CreateMyHuddleMutation.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Left empty because the operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CreateMyHuddleMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as a field named data of the Mutation type, with this operation's
   * selections nested beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = CreateMyHuddleMutationSelections.root)
  .build()

  /**
   * Equality depends only on the class. With no variables, any two instances send the same
   * request, so they compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val createMyHuddle: CreateMyHuddle
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class CreateMyHuddle(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the fields selected by the HuddleInfo spread, while __typename sits beside it because
     * the document selects __typename next to the spread.
     */
    data class Fragments(
      val huddleInfo: HuddleInfo
    )
  }

  companion object {
    const val OPERATION_ID: String = "07f17418e8a1a53988a6e7eef84acf18a6962fac3f9629f33331b8c714916bac"

    const val OPERATION_NAME: String = "CreateMyHuddle"

    /**
     * Carries every fragment it uses: HuddleInfo, plus UserStub, which HuddleInfo spreads under
     * creator.
     */
    const val OPERATION_DOCUMENT: String = "mutation CreateMyHuddle { createMyHuddle { __typename ...HuddleInfo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"
  }
}
