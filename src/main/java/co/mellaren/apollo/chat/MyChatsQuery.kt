package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.MyChatsQuery_ResponseAdapter
import co.mellaren.apollo.chat.adapter.MyChatsQuery_VariablesAdapter
import co.mellaren.apollo.chat.selections.MyChatsQuerySelections
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Query

import h0.c.a.d.h0_2
import h0.c.a.d.j0_2
import h0.c.a.d.l0_2
import h0.c.a.d.r
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Both variables are declared without ! in the document, so either may be left at its default.
 */
data class MyChatsQuery(
  val first: j0_2<Int> = j0_2.a.a,
  val after: j0_2<String> = j0_2.a.a
) : l0_2<MyChatsQuery.Data> {
  data class Data(
    val myChats: MyChats
  ) : l0_2.a

  /**
   * Callers must handle a null edges list and null entries, and each Edge may carry a null cursor
   * or node.
   */
  data class MyChats(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?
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

  override fun rootField(): h0.c.a.d.l {
    val type: h0_2 = Query.type
    val root: List<r> = MyChatsQuerySelections.root
    // The root field is named "data", with MyChatsQuerySelections.root as its selections.
    return h0.c.a.d.l("data", type, null, emptyList(), emptyList(), root)
  }

  override fun adapter(): h0.c.a.d.a<MyChatsQuery.Data> =
      h0.c.a.d.b.d(MyChatsQuery_ResponseAdapter.Data, false, 1)

  override fun serializeVariables(writer: e,
      customScalarAdapters: u) {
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
