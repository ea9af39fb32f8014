/*
 * Describes the ClaimCashOut GraphQL mutation, which takes no variables and returns the resulting
 * transfer together with the user's id, balance and redeemableBalance. The Apollo runtime sends
 * the document or its id, and the response adapter reads the JSON into Data, then ClaimCashOut,
 * then Transfer and User. Transfer keeps the raw __typename beside the TransferStub fragment data,
 * so one type covers every concrete transfer kind the fragment selects.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.ClaimCashOutMutation_ResponseAdapter
import co.mellaren.apollo.users.selections.ClaimCashOutMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ClaimCashOutMutation() :
  com.apollographql.apollo3.api.Mutation<ClaimCashOutMutation.Data> {

  companion object {
    const val OPERATION_ID: String = "bc680db8c95af7bcd0356661f96e8a713a4592e342d208cade59a0190640092f"

    /**
     * The document carries the TransferStub fragment and also UserStub and DisplayableVideo, which
     * TransferStub reaches directly or through nested selections; every fragment a spread reaches
     * has to be defined in the same document for the server to accept it.
     */
    const val OPERATION_DOCUMENT: String = "mutation ClaimCashOut { claimCashOut { transfer { __typename ...TransferStub } user { id balance redeemableBalance } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }"

    const val OPERATION_NAME: String = "ClaimCashOut"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ClaimCashOutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
    .selections(ClaimCashOutMutationSelections.root)
    .build()

  /**
   * With no properties, any two instances of this exact class count as equal, and hashCode returns
   * the class hash so equal instances share one hash.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other::class == ClaimCashOutMutation::class

  override fun hashCode(): Int = ClaimCashOutMutation::class.hashCode()

  data class Data(
    val claimCashOut: ClaimCashOut
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ClaimCashOut(
    val transfer: Transfer,
    val user: User
  )

  data class User(
    val id: Any,
    val balance: Any,
    val redeemableBalance: Any
  )

  /**
   * __typename names the concrete transfer kind the server returned; the fields selected for that
   * kind sit in fragments.transferStub.
   */
  data class Transfer(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val transferStub: TransferStub
    )
  }
}
