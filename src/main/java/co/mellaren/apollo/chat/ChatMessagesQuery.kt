/*
 * Defines a GraphQL query that loads one chat by id with a page of its messages, and the Kotlin
 * types its JSON response is read into. The Apollo runtime calls serializeVariables to write
 * chatId, after and first, sends the operation text or its id, then parses the reply with the
 * adapter from adapter(), following the selection tree from rootField(). Data nests Chat,
 * Messages, PageInfo, Edge and Node, and PageInfo and Node keep their fields in fragment holders
 * rather than as direct properties.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.ChatMessagesQuery_ResponseAdapter
import co.mellaren.apollo.chat.adapter.ChatMessagesQuery_VariablesAdapter
import co.mellaren.apollo.chat.selections.ChatMessagesQuerySelections
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.MessageStub
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChatMessagesQuery(
    val chatId: Any,
    val after: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<ChatMessagesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Kept alongside OPERATION_DOCUMENT, so editing the document text without updating this value
   * puts the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ChatMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(ChatMessagesQuerySelections.root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChatMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val chat: Chat
  ) : com.apollographql.apollo3.api.Query.Data

  data class Chat(
    val id: Any,
    val createdAt: Any,
    val messages: Messages
  )

  /**
   * Null can appear at three levels: edges itself, and each Edge's cursor and node.
   */
  data class Messages(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val fullPageInfo: FullPageInfo
    )
  }

  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val messageStub: MessageStub
    )
  }

  companion object {
    const val OPERATION_ID: String = "e3c176aa94dc20be8455b4392d6d5b6da41df249bbbf08a8b80218cd41d14aa4"

    const val OPERATION_NAME: String = "ChatMessages"


    /**
     * Holds every fragment that MessageStub reaches, directly or through other fragments, because
     * GraphQL requires each spread fragment to be defined in the same document. Changing a field
     * here also requires matching changes to the response adapter and selections.
     */
    const val OPERATION_DOCUMENT: String =
        "query ChatMessages(${'$'}chatId: UUID!, ${'$'}after: String, ${'$'}first: Int) { chat(id: ${'$'}chatId) { id createdAt messages(after: ${'$'}after, first: ${'$'}first) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...MessageStub } } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }"
  }
}
