/*
 * Describes one GraphQL mutation that sends an amount to a recipient and returns the sender's
 * updated balance plus the resulting transfer. The class is the request: its properties are
 * serialized as variables by the variables adapter. The nested data classes mirror the response
 * shape, which the response adapter fills. rootField, document, id and name let the client build
 * the request and read the reply without further setup.
 */
package co.mellaren.apollo.drops

import co.mellaren.apollo.drops.adapter.TransferFundsMutation_ResponseAdapter
import co.mellaren.apollo.drops.adapter.TransferFundsMutation_VariablesAdapter
import co.mellaren.apollo.drops.selections.TransferFundsMutationSelections
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.UserTransferReferenceInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * amount and to have no defaults and map to the non-null $amount: Long! and $to: UUID! variables,
 * but are typed Any, so nothing checks their values at compile time. The Optional fields default
 * to Absent, a value distinct from Optional.Present(null).
 */
data class TransferFundsMutation(
  public val amount: Any,
  public val to: Any,
  public val reference: Optional<UserTransferReferenceInput?> = Optional.Absent,
  public val message: Optional<String?> = Optional.Absent,
  public val purpose: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<TransferFundsMutation.Data> {
  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = TransferFundsMutation_ResponseAdapter.Data.obj()

  /**
   * Selections must describe the same fields as OPERATION_DOCUMENT, or normalized results will not
   * match what the server returns.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = TransferFundsMutationSelections.root)
  .build()

  /**
   * Delegates to the generated adapter, passing this instance so all five properties are available
   * to it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TransferFundsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Root of the response; transferFunds is non-null, matching the selection set.
   */
  data class Data(
    public val transferFunds: TransferFunds,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class TransferFunds(
    public val user: User,
    public val transfer: Transfer,
  )

  /**
   * Only id and balance are selected for the account returned at the top level.
   */
  data class User(
    public val id: Any,
    public val balance: Any,
  )

  /**
   * amount, createdAt, id, user, reference and chat are all selected inside the UserTransfer
   * inline fragment, while __typename is selected for any transfer type.
   */
  data class Transfer(
    public val __typename: String,
    public val amount: Any,
    public val createdAt: Any,
    public val id: Any,
    public val user: User1?,
    public val reference: Reference?,
    public val chat: Chat?,
  )

  /**
   * Holds the transfer's counterpart user; its fields live in the shared UserStub fragment rather
   * than being copied here.
   */
  data class User1(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    data class Fragments(
      public val userStub: UserStub,
    )
  }

  /**
   * asVideo is populated only when the reference's __typename matches the Video inline fragment.
   */
  data class Reference(
    public val __typename: String,
    public val asVideo: AsVideo?,
  )

  data class AsVideo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    data class Fragments(
      public val displayableVideo: DisplayableVideo,
    )
  }

  data class Chat(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    data class Fragments(
      public val chatStub: ChatStub,
    )
  }

  /**
   * These constants back document(), id() and name(), so each instance returns the same values.
   */
  companion object {
    public const val OPERATION_ID: String =
        "09264d9dc00d83e46a589edf472675f3dadbda87622d361918d332e89546a7fc"

    public const val OPERATION_NAME: String = "TransferFunds"

    /**
     * The text ends with every fragment the operation needs, directly or through other fragments:
     * ChatStub uses MessageStub, which uses TransferStub. The \$ escapes stop Kotlin from treating
     * variable names as string templates.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation TransferFunds(\$amount: Long!, \$to: UUID!, \$reference: UserTransferReferenceInput, \$message: String, \$purpose: String) { transferFunds(amount: \$amount, to: \$to, reference: \$reference, message: \$message, purpose: \$purpose) { user { id balance } transfer { __typename ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } chat { __typename ...ChatStub } } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }  fragment ChatStub on Chat { createdAt id unseenMessagesCount archivedAt participants { edges { node { __typename ...UserStub } } } messages { edges { node { __typename ...MessageStub } } } }"
  }
}
