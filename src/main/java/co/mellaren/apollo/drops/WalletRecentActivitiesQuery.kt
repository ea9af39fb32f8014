/*
 * Defines a GraphQL query that fetches the current user's recent transfers, using Apollo Kotlin's
 * Query interface. The client writes the optional page size through the variables adapter in
 * serializeVariables, sends the operation text or its id, and reads the reply with the Data
 * adapter. Parsed results nest Data, then MyTransfers, Edge and Node, and each node's fields end
 * up in a TransferStub fragment.
 */
package co.mellaren.apollo.drops

import co.mellaren.apollo.drops.adapter.WalletRecentActivitiesQuery_ResponseAdapter
import co.mellaren.apollo.drops.adapter.WalletRecentActivitiesQuery_VariablesAdapter
import co.mellaren.apollo.drops.selections.WalletRecentActivitiesQuerySelections
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * With the default Optional.Absent the variables adapter can omit first from the request entirely,
 * while Optional.Present(null) sends an explicit null.
 */
data class WalletRecentActivitiesQuery(
  val first: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<WalletRecentActivitiesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    WalletRecentActivitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = WalletRecentActivitiesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree for the root field "data" typed as Query, with the nested selections
   * coming from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(WalletRecentActivitiesQuerySelections.root).build()

  data class Data(
    val myTransfers: MyTransfers,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both edges and each edge's node may be null, so callers must handle a missing list as well as
   * gaps inside it.
   */
  data class MyTransfers(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * The __typename value says which Transfer subtype the node holds, and the TransferStub fragment
   * is read from the same node's fields.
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
     * Returned by id() as a fixed identifier for this operation, alongside the full text in
     * OPERATION_DOCUMENT.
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
