package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.MyChatsQuery_ResponseAdapter
import co.mellaren.apollo.chat.adapter.MyChatsQuery_VariablesAdapter
import co.mellaren.apollo.chat.selections.MyChatsQuerySelections
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are declared without ! in the document, so either may be left at its default.
 */
data class MyChatsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<MyChatsQuery.Data> {
  data class Data(
    val myChats: MyChats
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Callers must handle a null edges list and null entries, and each Edge may carry a null cursor
   * or node.
   */
  data class MyChats(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  /**
   * __typename is selected next to ...FullPageInfo in the document, so it is kept here beside the
   * fragment.
   */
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
      val chatStub: ChatStub
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    val type: ObjectType = Query.type
    val root: List<CompiledSelection> = MyChatsQuerySelections.root
    // The root field is named "data", with MyChatsQuerySelections.root as its selections.
    return CompiledField.Builder("data", type).selections(root).build()
  }

  override fun adapter(): Adapter<MyChatsQuery.Data> =
      MyChatsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MyChatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "9b4a347d14a873e19ee7f85379bc7ce4ed1611b4ca1f3e289cfb0e9dca203b7b"

    /**
     * Every fragment reachable from ChatStub must stay in this string (UserStub, MessageStub,
     * TransferStub, DisplayableVideo), or the document no longer validates. ${'$'} keeps Kotlin
     * from reading $first as a template, so a literal $ is sent.
     */
    const val OPERATION_DOCUMENT: String =
      "query MyChats(${'$'}first: Int, ${'$'}after: String) { myChats(first: ${'$'}first, after: ${'$'}after) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...ChatStub } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }  fragment ChatStub on Chat { createdAt id unseenMessagesCount archivedAt participants { edges { node { __typename ...UserStub } } } messages { edges { node { __typename ...MessageStub } } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MyChats"
  }
}
