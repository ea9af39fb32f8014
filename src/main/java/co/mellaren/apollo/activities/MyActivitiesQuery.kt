package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MyActivitiesQuery_ResponseAdapter
import co.mellaren.apollo.activities.adapter.MyActivitiesQuery_VariablesAdapter
import co.mellaren.apollo.activities.selections.MyActivitiesQuerySelections
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves the variable out of the request; Optional.Present(null) sends an explicit
 * null instead.
 */
data class MyActivitiesQuery(
        val first: Optional<Int?> = Optional.Absent,
        val after: Optional<String?> = Optional.Absent,
) : co.mellaren.apollo.type.Query<MyActivitiesQuery.Data> {
  /**
   * This hash names OPERATION_DOCUMENT, so changing the document without it leaves the two out of
   * step wherever operations are looked up by id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Absent variables are omitted from the written JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyActivitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyActivitiesQuery_ResponseAdapter.Data.obj()

  /**
   * The selections under the "data" root must match OPERATION_DOCUMENT, because they describe the
   * fields the response is expected to contain.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MyActivitiesQuerySelections.root)
  .build()

  data class Data(
    val myActivities: MyActivities
  ) : co.mellaren.apollo.type.Query.Data

  /**
   * Both the edges list and its entries may be null. unseenActivitiesCount is always present.
   */
  data class MyActivities(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
    val unseenActivitiesCount: Int
  )

  /**
   * endCursor is the value to pass as the `after` variable to fetch the next page. hasNextPage is
   * nullable, so a missing value is not the same as false.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val node: Node?
  )

  companion object {
    const val OPERATION_ID: String =
        "c611fd617f04e2f29db15fc392157963b7913dbb64f276482f00fc59f7f4f967"

    const val OPERATION_NAME: String = "MyActivities"

    /**
     * Each fragment used in the query is appended after it, because the document must define every
     * fragment it spreads. Every polymorphic selection also asks for __typename, so that each
     * result can be read as its concrete type.
     */
    const val OPERATION_DOCUMENT: String =
        "query MyActivities(${'$'}first: Int, ${'$'}after: String) { myActivities(first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor endCursor hasNextPage } edges { node { __typename ... on NewFollowerActivity { user { __typename ...UserStub } createdAt } ... on CommentReplyActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on CommentReactionActivity { videoComment { id text video { __typename ...DisplayableVideo } } user { __typename ...UserStub } createdAt } ... on CommentMentionActivity { videoComment { id video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoCommentActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoMentionActivity { createdAt type video { __typename ...DisplayableVideo } } ... on VideoReactionActivity { video { __typename ...DisplayableVideo } user { __typename ...UserStub } createdAt } ... on ReceivedDropsFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on VideoTranscodingSuccessActivity { createdAt type video { __typename ...DisplayableVideo } } ... on VideoTranscodingFailureActivity { createdAt message type video { __typename ...DisplayableVideo } } ... on GiveawaySettlementActivity { createdAt type transfer { __typename ...TransferStub } } ... on ReceivedSyroRelFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on NewSubscriberActivity { createdAt type user { __typename ...UserStub } } ... on HuddleMentionActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } } ... on HuddleReplyActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } } ... on ReceivedHuddleMessageDropsFromUserActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } transfer { amount } } } } unseenActivitiesCount } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"
  }
}
