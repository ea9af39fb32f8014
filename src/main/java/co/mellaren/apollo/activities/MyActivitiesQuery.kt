/*
 * Describes one paged GraphQL read of the current user's activity feed and gives the typed Kotlin
 * shapes its response is decoded into. MyActivitiesQuery carries the optional `first` and `after`
 * variables and hands out the operation's id, document text, name and root selections. It
 * delegates writing the variables and reading the response to the separate variables and response
 * adapters. The response arrives as Data → MyActivities → Edge → Node. Each Node exposes one
 * nullable `as*` field per activity kind, and each kind holds reused fragment types (UserStub,
 * DisplayableVideo, TransferStub, HuddleInfo).
 */
package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MyActivitiesQuery_ResponseAdapter
import co.mellaren.apollo.activities.adapter.MyActivitiesQuery_VariablesAdapter
import co.mellaren.apollo.activities.selections.MyActivitiesQuerySelections
import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which is distinct from Optional.Present(null): Absent
 * leaves the variable unset, while Present(null) sets it to null explicitly. For example,
 * MyActivitiesQuery(first = Optional.Present(20)) asks for 20 items from the start, because
 * `after` stays Absent.
 */
data class MyActivitiesQuery(
        val first: Optional<Int?> = Optional.Absent,
        val after: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<MyActivitiesQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string from the companion object rather than deriving anything
   * from the variables, so every instance reports the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation text, including the fragment definitions it spreads, so the server
   * receives everything in one string.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's `first` and `after` through the variables adapter; how Absent and
   * Present(null) are encoded is decided there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyActivitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object for the `data` member of the
   * response.
   */
  override fun adapter(): Adapter<Data> = MyActivitiesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field descriptor named "data" with the Query type and the root selection tree. This
   * mirrors OPERATION_DOCUMENT, so the two must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MyActivitiesQuerySelections.root)
  .build()

  /**
   * Holds the single non-null `myActivities` field; a response where it is null cannot be decoded
   * into this class.
   */
  data class Data(
    val myActivities: MyActivities
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The edges list may be null; its entries may not. unseenActivitiesCount is always present.
   */
  data class MyActivities(
    val pageInfo: PageInfo,
    val edges: List<Edge>?,
    val unseenActivitiesCount: Int
  )

  /**
   * Every member is nullable, so callers must handle a missing cursor. To page forward, pass
   * Optional.Present(endCursor) as `after` while hasNextPage is true. If endCursor is null, there
   * is no position to continue from.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  /**
   * `node` is nullable even though the list entries are not, so an Edge can exist with nothing in
   * it.
   */
  data class Edge(
    val node: Node?
  )

  /**
   * Each `as*` field matches one `... on` branch of the document. It is null when the node's
   * __typename does not satisfy that branch's type condition. A __typename that no branch names
   * leaves every `as*` field null, so callers need a fallback for unknown kinds.
   */
  public data class Node(
    public val __typename: String,
    public val asNewFollowerActivity: AsNewFollowerActivity?,
    public val asCommentReplyActivity: AsCommentReplyActivity?,
    public val asCommentReactionActivity: AsCommentReactionActivity?,
    public val asCommentMentionActivity: AsCommentMentionActivity?,
    public val asVideoCommentActivity: AsVideoCommentActivity?,
    public val asVideoMentionActivity: AsVideoMentionActivity?,
    public val asVideoReactionActivity: AsVideoReactionActivity?,
    public val asReceivedDropsFromUserActivity: AsReceivedDropsFromUserActivity?,
    public val asVideoTranscodingSuccessActivity: AsVideoTranscodingSuccessActivity?,
    public val asVideoTranscodingFailureActivity: AsVideoTranscodingFailureActivity?,
    public val asGiveawaySettlementActivity: AsGiveawaySettlementActivity?,
    public val asReceivedSyroRelFromUserActivity: AsReceivedSyroRelFromUserActivity?,
    public val asNewSubscriberActivity: AsNewSubscriberActivity?,
    public val asHuddleMentionActivity: AsHuddleMentionActivity?,
    public val asHuddleReplyActivity: AsHuddleReplyActivity?,
    public val asReceivedHuddleMessageDropsFromUserActivity:
        AsReceivedHuddleMessageDropsFromUserActivity?
  )

  /**
   * `createdAt` is typed Any because its GraphQL scalar has no Kotlin type here. Its runtime value
   * depends on the CustomScalarAdapters used when decoding.
   */
  public data class AsNewFollowerActivity(
    public val __typename: String,
    public val user: User,
    public val createdAt: Any
  )

  /**
   * The user's data sits in Fragments.userStub; `__typename` is kept beside it because the
   * document selects it next to the `...UserStub` spread.
   */
  public data class User(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val userStub: UserStub
    )
  }

  /**
   * A reply to a comment; `videoComment.creator` is the reply's author, and the video is the one
   * commented on.
   */
  data class AsCommentReplyActivity(
    val __typename: String,
    val videoComment: VideoComment,
    val createdAt: Any
  )

  /**
   * `id` is typed Any for the same custom-scalar reason as `createdAt`, so comparing ids depends
   * on what the scalar adapter produced.
   */
  data class VideoComment(
    val id: Any,
    val text: String,
    val video: Video,
    val creator: Creator
  )

  /**
   * Structurally the same as the other numbered Video classes, but a distinct type. A Video from
   * one activity branch cannot be passed where Video1…Video7 is expected.
   */
  data class Video(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Unlike the reply branch, the comment here carries no creator; the reacting person is `user`.
   */
  data class AsCommentReactionActivity(
    val __typename: String,
    val videoComment: VideoComment1,
    val user: User1,
    val createdAt: Any
  )

  /**
   * Selects `text` and `video` but not `creator`, which matches the CommentReactionActivity branch
   * of the document.
   */
  data class VideoComment1(
    val id: Any,
    val text: String,
    val video: Video1
  )

  data class Video1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class User1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Its comment type, VideoComment2, selects no `text`, so a mention can only show the video and
   * the comment's creator.
   */
  data class AsCommentMentionActivity(
    val __typename: String,
    val videoComment: MyActivitiesQuery.VideoComment2,
    val createdAt: Any
  )

  /**
   * Differs from VideoComment and VideoComment3 only in lacking `text`; adding text here also
   * requires changing the document and the response adapter.
   */
  data class VideoComment2(
    val id: Any,
    val video: MyActivitiesQuery.Video2,
    val creator: MyActivitiesQuery.Creator1
  )

  data class Video2(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class Creator1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Has the same selection as CommentReplyActivity but is decoded into its own
   * VideoComment3/Video3/Creator2 types.
   */
  data class AsVideoCommentActivity(
    val __typename: String,
    val videoComment: MyActivitiesQuery.VideoComment3,
    val createdAt: Any
  )

  data class VideoComment3(
    val id: Any,
    val text: String,
    val video: MyActivitiesQuery.Video3,
    val creator: MyActivitiesQuery.Creator2
  )

  data class Video3(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class Creator2(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * The first branch to carry `type`; from here on, several branches pair `createdAt` with an
   * ActivityType value next to their payload.
   */
  data class AsVideoMentionActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val video: Video4
  )

  data class Video4(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  /**
   * The reactor is `user` and the target is `video`; no comment is involved.
   */
  data class AsVideoReactionActivity(
    val __typename: String,
    val video: Video5,
    val user: User2,
    val createdAt: Any
  )

  data class Video5(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class User2(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * The transfer is read through TransferStub, which is itself polymorphic on its own __typename.
   * The concrete transfer kind is resolved inside that fragment type.
   */
  data class AsReceivedDropsFromUserActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val transfer: Transfer
  )

  data class Transfer(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val transferStub: TransferStub
    )
  }

  /**
   * Carries the video whose processing finished successfully, with no message field.
   */
  data class AsVideoTranscodingSuccessActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val video: Video6
  )

  data class Video6(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  /**
   * Only the failure branch carries `message`, and it may be null even when the activity is
   * present.
   */
  data class AsVideoTranscodingFailureActivity(
    val __typename: String,
    val createdAt: Any,
    val message: String?,
    val type: ActivityType,
    val video: Video7
  )

  data class Video7(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  /**
   * Shares its shape with ReceivedDropsFromUserActivity but has its own Transfer1 type.
   */
  data class AsGiveawaySettlementActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val transfer: Transfer1
  )

  data class Transfer1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val transferStub: TransferStub
    )
  }

  /**
   * Has the same shape as the other transfer-carrying branches, using Transfer2.
   */
  data class AsReceivedSyroRelFromUserActivity(
    val __typename: String,
    /**
     * When the activity happened.
     */
    val createdAt: Any,
    val type: ActivityType,
    val transfer: Transfer2
  )

  data class Transfer2(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val transferStub: TransferStub
    )
  }

  /**
   * The subscribing person is `user`, read through UserStub.
   */
  data class AsNewSubscriberActivity(
    val __typename: String,
    /**
     * When the activity happened.
     */
    val createdAt: Any,
    val type: ActivityType,
    val user: User3
  )

  data class User3(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Pairs the mentioning user with the huddle, both as fragments; HuddleInfo brings the huddle's
   * channel and membership fields.
   */
  data class AsHuddleMentionActivity(
    val __typename: String,
    /**
     * When the activity happened.
     */
    val createdAt: Any,
    val type: ActivityType,
    val user: User4,
    val huddle: Huddle
  )

  data class User4(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Huddle(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val huddleInfo: HuddleInfo
    )
  }

  /**
   * Has the same fields as the mention branch, decoded into User5 and Huddle1.
   */
  data class AsHuddleReplyActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val user: User5,
    val huddle: Huddle1
  )

  data class User5(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Huddle1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val huddleInfo: HuddleInfo
    )
  }

  /**
   * The only branch with three payloads. Its `transfer` is Transfer3, not a TransferStub wrapper,
   * so only the amount is available.
   */
  data class AsReceivedHuddleMessageDropsFromUserActivity(
    val __typename: String,
    val createdAt: Any,
    val type: ActivityType,
    val user: User6,
    val huddle: Huddle2,
    val transfer: Transfer3
  )

  data class User6(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Huddle2(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val huddleInfo: HuddleInfo
    )
  }

  /**
   * Selects just `amount`, with no __typename and no fragment, matching `transfer { amount }` in
   * the document.
   */
  data class Transfer3(
    val amount: Any
  )

  /**
   * Constants returned by id(), name() and document(); they are compile-time constants, so they
   * are identical for every instance.
   */
  companion object {
    /**
     * A fixed identifier string returned by id(); it is kept separate from the document text.
     */
    const val OPERATION_ID: String =
        "c611fd617f04e2f29db15fc392157963b7913dbb64f276482f00fc59f7f4f967"

    /**
     * Must equal the name after `query` in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MyActivities"

    /**
     * `${'$'}` yields a literal dollar sign, so `$first` and `$after` reach the server as GraphQL
     * variables rather than Kotlin templates. Fields added here have no effect until the data
     * classes, selections and response adapter are changed to match.
     */
    const val OPERATION_DOCUMENT: String =
        "query MyActivities(${'$'}first: Int, ${'$'}after: String) { myActivities(first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor endCursor hasNextPage } edges { node { __typename ... on NewFollowerActivity { user { __typename ...UserStub } createdAt } ... on CommentReplyActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on CommentReactionActivity { videoComment { id text video { __typename ...DisplayableVideo } } user { __typename ...UserStub } createdAt } ... on CommentMentionActivity { videoComment { id video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoCommentActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoMentionActivity { createdAt type video { __typename ...DisplayableVideo } } ... on VideoReactionActivity { video { __typename ...DisplayableVideo } user { __typename ...UserStub } createdAt } ... on ReceivedDropsFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on VideoTranscodingSuccessActivity { createdAt type video { __typename ...DisplayableVideo } } ... on VideoTranscodingFailureActivity { createdAt message type video { __typename ...DisplayableVideo } } ... on GiveawaySettlementActivity { createdAt type transfer { __typename ...TransferStub } } ... on ReceivedSyroRelFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on NewSubscriberActivity { createdAt type user { __typename ...UserStub } } ... on HuddleMentionActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } } ... on HuddleReplyActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } } ... on ReceivedHuddleMessageDropsFromUserActivity { createdAt type user { __typename ...UserStub } huddle { __typename ...HuddleInfo } transfer { amount } } } } unseenActivitiesCount } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"
  }
}
