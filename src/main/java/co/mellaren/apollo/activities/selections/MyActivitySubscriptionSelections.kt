/*
 * Describes, as Apollo compiled selections, the shape of a response whose single non-null activity
 * field is resolved by its __typename into one of thirteen activity variants. Small leaf lists
 * pair __typename with a fragment that pulls in a shared Video, User or Transfer selection set.
 * Mid-level lists choose each variant's own fields and nest those leaves, activityUnionSelections
 * gathers the variants, and root exposes the whole tree. Every list is built once when the object
 * is first accessed and is only read afterwards. Each list is built from lists declared above it,
 * so a new piece must be declared above its first use.
 */
package co.mellaren.apollo.activities.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.TransferStubSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.Activity
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.AppStoreSubscriptionTransfer
import co.mellaren.apollo.type.GiveawayTransfer
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.StripeSubscriptionTransfer
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransfer
import co.mellaren.apollo.type.Video
import co.mellaren.apollo.type.VideoComment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state; root is the only public member, and the private vals exist only to
 * assemble it.
 */
object MyActivitySubscriptionSelections {
    /**
     * User leaf: __typename is selected next to the fragment so the runtime can learn the concrete
     * type and apply the fragment only when it is User, which adds the fields of
     * UserStubSelections.root. Several lists below repeat this same pair under other names.
     */
    private val userStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * NewFollowerActivity fields: the non-null user, expanded through the User leaf above, and the
     * createdAt timestamp.
     */
    private val newFollowerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type.notNull()).selections(userStubSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Video leaf: the same __typename-plus-fragment pattern, applying
     * DisplayableVideoSelections.root when the concrete type is Video.
     */
    private val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Same content as userStubSelections; kept as a separate list for the creator field of reply
     * comments.
     */
    private val creatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Comment shape for replies: id, text, the video it belongs to and its creator, all declared
     * non-null.
     */
    private val videoCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(creatorSelections).build()
    )

    /**
     * CommentReplyActivity variant: the comment involved plus createdAt.
     */
    private val commentReplySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(videoCommentSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Video leaf used only by the reaction comment shape below.
     */
    private val videoRefSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Comment shape for reactions selects id, text and video but no creator; the reacting user is
     * selected one level up instead.
     */
    private val commentVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoRefSelections).build()
    )

    /**
     * User leaf for the reacting user of a comment reaction.
     */
    private val commentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * CommentReactionActivity: videoComment, user and createdAt are all declared notNull, so a
     * response that lacks any of them does not match this selection's contract.
     */
    private val commentReactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(commentVideoSelections).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(commentUserSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Video leaf for mention comments.
     */
    private val videoTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * User leaf for the creator of a mentioning comment.
     */
    private val videoCreatorUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Comment shape for mentions: id, video and creator but no text, unlike the reply and comment
     * variants; adding text here changes only what mention activities receive.
     */
    private val videoCommentCreatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoTypeSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(videoCreatorUserSelections).build()
    )

    /**
     * CommentMentionActivity variant: the mentioning comment plus createdAt.
     */
    private val commentMentionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(videoCommentCreatorSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Video leaf for VideoCommentActivity comments.
     */
    private val videoStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * User leaf for VideoCommentActivity comment creators.
     */
    private val creatorStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Full comment shape for VideoCommentActivity, with the same four fields as
     * videoCommentSelections.
     */
    private val commentDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoStubSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(creatorStubSelections).build()
    )

    /**
     * VideoCommentActivity variant: the comment plus createdAt.
     */
    private val videoCommentActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(commentDetailSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Video leaf for video reactions.
     */
    private val reactionVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * User leaf for the user who reacted to a video.
     */
    private val reactionUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * VideoReactionActivity refers to the video directly rather than through a comment, and adds
     * the reacting user and createdAt.
     */
    private val videoReactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", Video.type.notNull()).selections(reactionVideoSelections).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(reactionUserSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Transfer leaf: the fragment's type condition is Transfer and it lists nine concrete transfer
     * types, so TransferStubSelections.root applies when __typename is any of them, for example
     * GiveawayTransfer or CashOutTransfer; a __typename outside this list does not match the
     * fragment and only __typename is read. The same pair is repeated for each transfer-based
     * variant below.
     */
    private val transferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")).selections(TransferStubSelections.root).build()
    )

    /**
     * ReceivedDropsFromUserActivity: unlike the comment and follower variants, the transfer-based
     * and transcoding variants also select the activity's own type enum field.
     */
    private val receivedDropsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", UserTransfer.type.notNull()).selections(transferSelections).build()
    )

    /**
     * Video leaf for successful transcodes.
     */
    private val transcodingVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * VideoTranscodingSuccessActivity: createdAt, type and the transcoded video.
     */
    private val transcodingSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(transcodingVideoSelections).build()
    )

    /**
     * Video leaf for failed transcodes.
     */
    private val failureVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * message is the only field in this tree selected without notNull, so a failure activity may
     * carry a null message while every other field here is declared required.
     */
    private val transcodingFailureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(failureVideoSelections).build()
    )

    /**
     * Transfer leaf for giveaway settlements, identical to transferSelections.
     */
    private val settlementTransferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")).selections(TransferStubSelections.root).build()
    )

    /**
     * GiveawaySettlementActivity types its transfer field as GiveawayTransfer, yet still reads it
     * through the shared Transfer fragment in settlementTransferSelections.
     */
    private val giveawaySettlementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", GiveawayTransfer.type.notNull()).selections(settlementTransferSelections).build()
    )

    /**
     * Transfer leaf for syroRel activities, identical to transferSelections.
     */
    private val syroRelTransferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")).selections(TransferStubSelections.root).build()
    )

    /**
     * ReceivedSyroRelFromUserActivity has the same fields and UserTransfer type as
     * receivedDropsSelections and differs only in the variant it is attached to.
     */
    private val syroRelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", UserTransfer.type.notNull()).selections(syroRelTransferSelections).build()
    )

    /**
     * Transfer leaf for Stripe subscription activities.
     */
    private val stripeTransferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")).selections(TransferStubSelections.root).build()
    )

    /**
     * ReceivedStripeSubscriptionFromUserActivity: createdAt, type and a transfer typed as
     * StripeSubscriptionTransfer.
     */
    private val stripeSubscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", StripeSubscriptionTransfer.type.notNull()).selections(stripeTransferSelections).build()
    )

    /**
     * Transfer leaf for App Store subscription activities.
     */
    private val appStoreTransferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")).selections(TransferStubSelections.root).build()
    )

    /**
     * ReceivedAppStoreSubscriptionFromUserActivity: createdAt, type and a transfer typed as
     * AppStoreSubscriptionTransfer.
     */
    private val appStoreSubscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", AppStoreSubscriptionTransfer.type.notNull()).selections(appStoreTransferSelections).build()
    )

    /**
     * Activity dispatch: each of the thirteen fragments lists exactly one possible type, so for a
     * given __typename the fields of at most one variant apply. For example, __typename
     * CommentMentionActivity matches only the fourth fragment, which brings in createdAt and a
     * videoComment with id, video and creator. A __typename that matches none of them leaves only
     * __typename selected.
     */
    private val activityUnionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NewFollowerActivity", listOf("NewFollowerActivity")).selections(newFollowerSelections).build(),
        CompiledFragment.Builder("CommentReplyActivity", listOf("CommentReplyActivity")).selections(commentReplySelections).build(),
        CompiledFragment.Builder("CommentReactionActivity", listOf("CommentReactionActivity")).selections(commentReactionSelections).build(),
        CompiledFragment.Builder("CommentMentionActivity", listOf("CommentMentionActivity")).selections(commentMentionSelections).build(),
        CompiledFragment.Builder("VideoCommentActivity", listOf("VideoCommentActivity")).selections(videoCommentActivitySelections).build(),
        CompiledFragment.Builder("VideoReactionActivity", listOf("VideoReactionActivity")).selections(videoReactionSelections).build(),
        CompiledFragment.Builder("ReceivedDropsFromUserActivity", listOf("ReceivedDropsFromUserActivity")).selections(receivedDropsSelections).build(),
        CompiledFragment.Builder("VideoTranscodingSuccessActivity", listOf("VideoTranscodingSuccessActivity")).selections(transcodingSuccessSelections).build(),
        CompiledFragment.Builder("VideoTranscodingFailureActivity", listOf("VideoTranscodingFailureActivity")).selections(transcodingFailureSelections).build(),
        CompiledFragment.Builder("GiveawaySettlementActivity", listOf("GiveawaySettlementActivity")).selections(giveawaySettlementSelections).build(),
        CompiledFragment.Builder("ReceivedSyroRelFromUserActivity", listOf("ReceivedSyroRelFromUserActivity")).selections(syroRelSelections).build(),
        CompiledFragment.Builder("ReceivedStripeSubscriptionFromUserActivity", listOf("ReceivedStripeSubscriptionFromUserActivity")).selections(stripeSubscriptionSelections).build(),
        CompiledFragment.Builder("ReceivedAppStoreSubscriptionFromUserActivity", listOf("ReceivedAppStoreSubscriptionFromUserActivity")).selections(appStoreSubscriptionSelections).build()
    )

    /**
     * Top level: one non-null activity field of type Activity, whose contents come from the union
     * selection above.
     */
    private val activitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("activity", Activity.type.notNull()).selections(activityUnionSelections).build()
    )

    /**
     * Refers to the activitySelections list itself, so consumers receive that same list; it has to
     * stay below everything it depends on.
     */
    val root: List<CompiledSelection> = activitySelections
}
