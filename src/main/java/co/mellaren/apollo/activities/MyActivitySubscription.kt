package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MyActivitySubscription_ResponseAdapter
import co.mellaren.apollo.activities.selections.MyActivitySubscriptionSelections
import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.Subscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription operation with no variables. An instance carries no state, so every instance
 * describes the same request.
 */
class MyActivitySubscription : com.apollographql.apollo3.api.Subscription<MyActivitySubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation in OPERATION_DOCUMENT declares no variables ("subscription
     * MyActivity {" has no parameter list). If variables are added, they must be written here and
     * also included in equals and hashCode.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun adapter(): Adapter<Data> = MyActivitySubscription_ResponseAdapter.Data.obj()

    /**
     * Any two instances are equal because there is nothing to compare but the class. This must
     * stay consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MyActivitySubscription::class

    /**
     * Hashes on the class alone, so equal instances always share a hash code.
     */
    override fun hashCode(): Int = MyActivitySubscription::class.hashCode()

    override fun rootField(): CompiledField {
        val type = Subscription.type

        val selections = MyActivitySubscriptionSelections.root

        // The root field is named "data" and its selections come from
        // MyActivitySubscriptionSelections.root. Those selections must match the activity
        // selection in OPERATION_DOCUMENT.
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    data class Data(val activity: Activity) : com.apollographql.apollo3.api.Subscription.Data

    /**
     * Each as* field corresponds to one "... on" branch of the activity selection. A concrete type
     * matches at most one branch, so at most one of these is expected to be set. All of them may
     * be null when __typename names a type that no branch lists, so callers should switch on
     * __typename or null-check.
     */
    data class Activity(
        val __typename: String,
        val asNewFollowerActivity: AsNewFollowerActivity?,
        val asCommentReplyActivity: AsCommentReplyActivity?,
        val asCommentReactionActivity: AsCommentReactionActivity?,
        val asCommentMentionActivity: AsCommentMentionActivity?,
        val asVideoCommentActivity: AsVideoCommentActivity?,
        val asVideoReactionActivity: AsVideoReactionActivity?,
        val asReceivedDropsFromUserActivity: AsReceivedDropsFromUserActivity?,
        val asVideoTranscodingSuccessActivity: AsVideoTranscodingSuccessActivity?,
        val asVideoTranscodingFailureActivity: AsVideoTranscodingFailureActivity?,
        val asGiveawaySettlementActivity: AsGiveawaySettlementActivity?,
        val asReceivedSyroRelFromUserActivity: AsReceivedSyroRelFromUserActivity?,
        val asReceivedStripeSubscriptionFromUserActivity: AsReceivedStripeSubscriptionFromUserActivity?,
        val asReceivedAppStoreSubscriptionFromUserActivity: AsReceivedAppStoreSubscriptionFromUserActivity?,
    )

    /**
     * createdAt and the id fields are typed Any, so callers must cast them to a concrete type
     * themselves.
     */
    data class AsNewFollowerActivity(
        val __typename: String,
        val user: User,
        val createdAt: Any,
    )

    /**
     * The __typename-plus-Fragments wrapper mirrors a "{ __typename ...UserStub }" spread. The
     * fragment data lives in Fragments rather than as direct fields.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsCommentReplyActivity(
        val __typename: String,
        val videoComment: VideoComment,
        val createdAt: Any,
    )

    data class VideoComment(
        val id: Any,
        val text: String,
        val video: Video,
        val creator: Creator,
    )

    /**
     * Video through Video6 have identical shapes. Each one belongs to a separate selection path in
     * the query, and they are not interchangeable types.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class Creator(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsCommentReactionActivity(
        val __typename: String,
        val videoComment: VideoComment1,
        val user: User1,
        val createdAt: Any,
    )

    /**
     * Unlike VideoComment, this has no creator, because the CommentReactionActivity branch does
     * not select one.
     */
    data class VideoComment1(
        val id: Any,
        val text: String,
        val video: Video1,
    )

    data class Video1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class User1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsCommentMentionActivity(
        val __typename: String,
        val videoComment: VideoComment2,
        val createdAt: Any,
    )

    /**
     * Has no text, because the CommentMentionActivity branch selects only id, video and creator.
     */
    data class VideoComment2(
        val id: Any,
        val video: Video2,
        val creator: Creator1,
    )

    data class Video2(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class Creator1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsVideoCommentActivity(
        val __typename: String,
        val videoComment: VideoComment3,
        val createdAt: Any,
    )

    data class VideoComment3(
        val id: Any,
        val text: String,
        val video: Video3,
        val creator: Creator2,
    )

    data class Video3(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class Creator2(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsVideoReactionActivity(
        val __typename: String,
        val video: Video4,
        val user: User2,
        val createdAt: Any,
    )

    data class Video4(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class User2(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userStub: UserStub,
        )
    }

    data class AsReceivedDropsFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer,
    )

    data class Transfer(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val transferStub: TransferStub,
        )
    }

    data class AsVideoTranscodingSuccessActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val video: Video5,
    )

    data class Video5(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    /**
     * message is the only nullable scalar in these activities, so a failure may arrive without
     * one.
     */
    data class AsVideoTranscodingFailureActivity(
        val __typename: String,
        val createdAt: Any,
        val message: String?,
        val type: ActivityType,
        val video: Video6,
    )

    data class Video6(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo,
        )
    }

    data class AsGiveawaySettlementActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer1,
    )

    data class Transfer1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val transferStub: TransferStub,
        )
    }

    data class AsReceivedSyroRelFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer2,
    )

    data class Transfer2(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val transferStub: TransferStub,
        )
    }

    data class AsReceivedStripeSubscriptionFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer3,
    )

    data class Transfer3(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val transferStub: TransferStub,
        )
    }

    data class AsReceivedAppStoreSubscriptionFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer4,
    )

    data class Transfer4(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val transferStub: TransferStub,
        )
    }

    companion object {
        /**
         * The operation comes first, followed by the UserStub, DisplayableVideo and TransferStub
         * fragment definitions it spreads. Every selection change here needs matching changes to
         * the data classes, to MyActivitySubscriptionSelections and to the response adapter.
         */
        const val OPERATION_DOCUMENT: String =
            "subscription MyActivity { activity { __typename ... on NewFollowerActivity { user { __typename ...UserStub } createdAt } ... on CommentReplyActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on CommentReactionActivity { videoComment { id text video { __typename ...DisplayableVideo } } user { __typename ...UserStub } createdAt } ... on CommentMentionActivity { videoComment { id video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoCommentActivity { videoComment { id text video { __typename ...DisplayableVideo } creator { __typename ...UserStub } } createdAt } ... on VideoReactionActivity { video { __typename ...DisplayableVideo } user { __typename ...UserStub } createdAt } ... on ReceivedDropsFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on VideoTranscodingSuccessActivity { createdAt type video { __typename ...DisplayableVideo } } ... on VideoTranscodingFailureActivity { createdAt message type video { __typename ...DisplayableVideo } } ... on GiveawaySettlementActivity { createdAt type transfer { __typename ...TransferStub } } ... on ReceivedSyroRelFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on ReceivedStripeSubscriptionFromUserActivity { createdAt type transfer { __typename ...TransferStub } } ... on ReceivedAppStoreSubscriptionFromUserActivity { createdAt type transfer { __typename ...TransferStub } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }"

        const val OPERATION_ID: String =
            "fecae7ddc225791e8fd51803d8b92508bf628cd7c4751939c5ec378810c5664b"

        /**
         * Must equal the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "MyActivity"
    }
}
