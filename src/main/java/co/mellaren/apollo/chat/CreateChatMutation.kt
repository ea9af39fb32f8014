/*
 * Defines the CreateChat GraphQL mutation for the Apollo Kotlin client. An instance carries only
 * the userId variable, and the client reads the operation's text, id and name from the companion
 * constants. Before sending, serializeVariables hands the whole instance to the variables adapter,
 * which writes userId into the request JSON. The response is parsed through adapter() into Data,
 * whose createChat keeps its __typename next to the ChatStub fields read from the same object.
 * rootField describes the same selection tree, rooted at the Mutation type.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.CreateChatMutation_ResponseAdapter
import co.mellaren.apollo.chat.adapter.CreateChatMutation_VariablesAdapter
import co.mellaren.apollo.chat.selections.CreateChatMutationSelections
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId holds the UUID! variable as Any, so the compiler checks nothing; callers must pass a
 * value the variables adapter can write and the server accepts as a UUID.
 */
data class CreateChatMutation(
  val userId: Any,
) : com.apollographql.apollo3.api.Mutation<CreateChatMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The field is named "data" because that is the top-level key of a GraphQL response, and the
   * selections under it must match OPERATION_DOCUMENT.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", Mutation.type)
          .selections(CreateChatMutationSelections.root)
          .build()

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object rather than a bare
   * value.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = CreateChatMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * This value, returned by id(), identifies this exact document, so it belongs with
     * OPERATION_DOCUMENT and both change together.
     */
    const val OPERATION_ID: String =
        "9fca7c165bbe3f497814e567afab05dfc0549a8a213f2a147b0c7e1332330c71"

    /**
     * The minimized GraphQL document.
     * The un-minimized operation, without its fragments, is:
     *
     * mutation CreateChat($userId: UUID!) {
     *   createChat(userId: $userId) {
     *     __typename
     *     ...ChatStub
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CreateChat(${'$'}userId: UUID!) { createChat(userId: ${'$'}userId) { __typename ...ChatStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }  fragment ChatStub on Chat { createdAt id unseenMessagesCount archivedAt participants { edges { node { __typename ...UserStub } } } messages { edges { node { __typename ...MessageStub } } } }"

    const val OPERATION_NAME: String = "CreateChat"
  }

  /**
   * createChat is non-nullable, so every parsed Data holds a chat.
   */
  data class Data(
    val createChat: CreateChat,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is selected beside the ChatStub spread because fragment data is typed by the
   * concrete object the server returns.
   */
  data class CreateChat(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * chatStub is parsed from the same JSON object as __typename, not from a nested key.
     */
    data class Fragments(
      val chatStub: ChatStub,
    )
  }
}
