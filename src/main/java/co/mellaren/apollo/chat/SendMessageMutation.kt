/*
 * Describes the SendMessage GraphQL mutation. chatId and message are its variables, and the
 * generated variables adapter serializes them. The reply is parsed into Data, whose sendMessage
 * keeps its __typename beside a Fragments holder for the MessageStub fragment. The document string
 * holds the mutation followed by every fragment it reaches: MessageStub, UserStub, TransferStub
 * and DisplayableVideo. The server therefore receives one self-contained text, whose name and id
 * come from the companion object.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.SendMessageMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.SendMessageMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.SendMessageMutationSelections
import co.mellaren.apollo.fragment.MessageStub
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SendMessageMutation(
  val chatId: Any,
  val message: String
) : com.apollographql.apollo3.api.Mutation<SendMessageMutation.Data> {
  data class Data(
    val sendMessage: SendMessage
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is requested explicitly next to ...MessageStub in the document. The message's own
   * fields are reached through fragments.messageStub, not on SendMessage directly.
   */
  data class SendMessage(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val messageStub: MessageStub
    )
  }

  companion object {
    /**
     * Under GraphQL rules, a definition must appear here for every fragment spread in the text.
     * MessageStub spreads UserStub and TransferStub, and TransferStub in turn spreads
     * DisplayableVideo. TransferStub selects different fields for each concrete transfer type
     * through inline fragments, so the fields present under a message's transfer depend on its
     * __typename.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SendMessage(\$chatId: UUID!, \$message: String!) { sendMessage(chatId: \$chatId, message: \$message) { __typename ...MessageStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }"

    const val OPERATION_ID: String =
        "ca042f4a8143cd84e8815323643dffd1fbe0fc1e95d2d9f5ce46214e663e0a64"

    const val OPERATION_NAME: String = "SendMessage"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(SendMessageMutationSelections.root).build()

  /**
   * customScalarAdapters is passed through so the variables adapter can write chatId. That value
   * is typed Any here and declared UUID! in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
