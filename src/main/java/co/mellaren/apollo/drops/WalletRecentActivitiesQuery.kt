package co.mellaren.apollo.drops

import co.mellaren.apollo.drops.adapter.WalletRecentActivitiesQuery_ResponseAdapter
import co.mellaren.apollo.drops.adapter.WalletRecentActivitiesQuery_VariablesAdapter
import co.mellaren.apollo.drops.selections.WalletRecentActivitiesQuerySelections
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.Query

import h0.c.a.d.a
import h0.c.a.d.d
import h0.c.a.d.j0_2
import h0.c.a.d.l
import h0.c.a.d.l0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Being a data class, two queries with equal first values compare and hash equal.
 */
data class WalletRecentActivitiesQuery(
  val first: j0_2<Int> = j0_2.a,
) : l0_2<WalletRecentActivitiesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    WalletRecentActivitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a<Data> = WalletRecentActivitiesQuery_ResponseAdapter.Data.d()

  /**
   * The root is read from the "data" key as a Query, with no arguments or conditions, using the
   * generated selections.
   */
  override fun rootField(): l = l("data", Query.type, null, listOf(), listOf(),
      WalletRecentActivitiesQuerySelections.root)

  data class Data(
    val myTransfers: MyTransfers,
  ) : l0_2.a

  /**
   * Both edges and each edge's node may be null, so callers must handle a missing list and missing
   * entries.
   */
  data class MyTransfers(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * TransferStub selects different fields per Transfer subtype, and __typename names which subtype
   * this node is.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val transferStub: TransferStub,
    )
  }

  companion object {
    /**
     * id() returns this fixed value; editing OPERATION_DOCUMENT does not change it, so the two
     * must be kept matching by hand.
     */
    const val OPERATION_ID: String =
        "9ae0a56637c1c0741cecfe5bd3edb25f6cfa81e9d4c88f571f716175068dcedf"

    /**
     * * The query or mutation executed by the client.
     */
    const val OPERATION_DOCUMENT: String =
        "query WalletRecentActivities(\$first: Int) { myTransfers(first: \$first) { edges { node { __typename ...TransferStub } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }"

    /**
     * * The human-readable name for the operation.
     */
    const val OPERATION_NAME: String = "WalletRecentActivities"
  }
}
