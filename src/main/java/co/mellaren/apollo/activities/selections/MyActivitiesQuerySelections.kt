/*
 * Describes, as a tree of Apollo compiled selections, every field the myActivities paged query
 * asks for, for runtime work such as normalized caching that needs the query's shape without
 * parsing its text. The tree is read from root through the connection, its pageInfo and edges,
 * down to each edge's node. At the node, one inline fragment per concrete activity type picks that
 * type's fields. The leaf lists hand user, video, huddle and transfer details to the shared
 * fragment selections. Every list is built once as the object initializes, so each must be
 * declared below every list it references.
 */
package co.mellaren.apollo.activities.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.fragment.selections.TransferStubSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.Activity
import co.mellaren.apollo.type.ActivityConnection
import co.mellaren.apollo.type.ActivityEdge
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.GiveawayTransfer
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransfer
import co.mellaren.apollo.type.Video
import co.mellaren.apollo.type.VideoComment

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Field arguments: name, type, alias, conditions, arguments, selections.
// Fragment arguments: type condition, possible types, conditions, selections.
object MyActivitiesQuerySelections {
    /**
     * Paging cursors for the connection; all three are nullable, so a page with no items can
     * report null cursors and a null hasNextPage.
     */
    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("startCursor", GraphQLString.type).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type).build()
    )

    /**
     * The user under NewFollowerActivity: __typename is always read, and the User fragment adds
     * the stub fields only when that typename is listed as a possible type, which here is just
     * "User".
     */
    @JvmField
    val userStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Fields kept for a NewFollowerActivity node; both are non-null, so a response missing either
     * fails to match this shape.
     */
    @JvmField
    val userCreatedAtSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type.notNull()).selections(userStubSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * The video inside a comment-reply comment, in the same two-part form as the user stubs:
     * __typename first, then the displayable video fields for a Video object.
     */
    @JvmField
    val videoTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * The comment author for a comment reply; it has the same contents as userStubSelections but
     * is its own list, so each nested field can be edited without affecting the others.
     */
    @JvmField
    val userTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * The full comment used by CommentReplyActivity: id, text, the video it sits on and its
     * creator, with each object field routed through its own stub list.
     */
    @JvmField
    val videoCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoTypenameSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(userTypenameSelections).build()
    )

    /**
     * Fields kept for a CommentReplyActivity node, pairing the full comment above with the
     * activity time.
     */
    @JvmField
    val videoCommentCreatedAtSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(videoCommentSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * The video for the comment in a CommentReactionActivity.
     */
    @JvmField
    val videoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Comment shape for a reaction activity: unlike the comment-reply shape it requests no
     * creator, because the reacting user is requested one level up instead.
     */
    @JvmField
    val commentVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoFragmentSelections).build()
    )

    /**
     * The reacting user in a CommentReactionActivity.
     */
    @JvmField
    val userFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Fields kept for a CommentReactionActivity node: the reacted-to comment, the user who reacted
     * and when.
     */
    @JvmField
    val commentReactionActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(commentVideoSelections).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userFragmentSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * The video for the comment in a CommentMentionActivity.
     */
    @JvmField
    val videoActivityTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * The comment author in a CommentMentionActivity.
     */
    @JvmField
    val creatorUserTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Comment shape for a mention activity: it keeps id, video and creator but requests no text,
     * so code reading a mention cannot show the comment body from this data.
     */
    @JvmField
    val videoCommentCreatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoActivityTypenameSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(creatorUserTypenameSelections).build()
    )

    /**
     * Fields kept for a CommentMentionActivity node.
     */
    @JvmField
    val commentMentionActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(videoCommentCreatorSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * The video for the comment in a VideoCommentActivity.
     */
    @JvmField
    val videoCreatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * The comment author in a VideoCommentActivity.
     */
    @JvmField
    val userCreatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Comment shape for a VideoCommentActivity, with the same four fields as
     * videoCommentSelections but built from its own nested lists.
     */
    @JvmField
    val videoCommentFullSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoCreatorSelections).build(),
        CompiledField.Builder("creator", User.type.notNull()).selections(userCreatorSelections).build()
    )

    /**
     * Fields kept for a VideoCommentActivity node.
     */
    @JvmField
    val videoCommentActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoComment", VideoComment.type.notNull()).selections(videoCommentFullSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * The mentioned video in a VideoMentionActivity.
     */
    @JvmField
    val videoTranscodingTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Fields kept for a VideoMentionActivity node; from here on most activity lists also request
     * the non-null ActivityType enum as "type".
     */
    @JvmField
    val videoMentionActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoTranscodingTypenameSelections).build()
    )

    /**
     * The reacted-to video in a VideoReactionActivity.
     */
    @JvmField
    val videoFragmentTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * The reacting user in a VideoReactionActivity.
     */
    @JvmField
    val userVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Fields kept for a VideoReactionActivity node; it requests no "type" field, unlike the
     * mention and transfer activities.
     */
    @JvmField
    val videoReactionActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", Video.type.notNull()).selections(videoFragmentTypenameSelections).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userVideoSelections).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()
    )

    /**
     * Transfer stub for ReceivedDropsFromUserActivity: the fragment's condition is the Transfer
     * type, and its nine possible types decide which concrete __typename values receive the stub
     * fields. A transfer reported as "UserTransfer" matches, and so does any other name in the
     * list.
     */
    @JvmField
    val transferStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            )).selections(TransferStubSelections.root).build()
    )

    /**
     * Fields kept for a ReceivedDropsFromUserActivity node; the transfer field is declared as
     * UserTransfer and read through the Transfer fragment above, which lists UserTransfer among
     * its possible types.
     */
    @JvmField
    val receivedDropsActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", UserTransfer.type.notNull()).selections(transferStubSelections).build()
    )

    /**
     * The video in a VideoTranscodingSuccessActivity.
     */
    @JvmField
    val videoTransferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Fields kept for a VideoTranscodingSuccessActivity node.
     */
    @JvmField
    val videoTranscodingSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoTransferSelections).build()
    )

    /**
     * The video in a VideoTranscodingFailureActivity.
     */
    @JvmField
    val videoTypenameFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Fields kept for a VideoTranscodingFailureActivity node; message is the one scalar in the
     * activity lists typed without notNull, so a failure can arrive with no text.
     */
    @JvmField
    val videoTranscodingFailureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("video", Video.type.notNull()).selections(videoTypenameFragmentSelections).build()
    )

    /**
     * Transfer stub for GiveawaySettlementActivity, with the same nine possible types as
     * transferStubSelections.
     */
    @JvmField
    val transferTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            )).selections(TransferStubSelections.root).build()
    )

    /**
     * Fields kept for a GiveawaySettlementActivity node; its GiveawayTransfer field matches the
     * Transfer fragment because "GiveawayTransfer" is one of that fragment's possible types.
     */
    @JvmField
    val giveawaySettlementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", GiveawayTransfer.type.notNull()).selections(transferTypenameSelections).build()
    )

    /**
     * Transfer stub for ReceivedSyroRelFromUserActivity, again matching any of the nine listed
     * transfer types.
     */
    @JvmField
    val transferTypenameFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Transfer", listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            )).selections(TransferStubSelections.root).build()
    )

    /**
     * Fields kept for a ReceivedSyroRelFromUserActivity node, with the same three fields as the
     * received-drops activity.
     */
    @JvmField
    val syroRelActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("transfer", UserTransfer.type.notNull()).selections(transferTypenameFragmentSelections).build()
    )

    /**
     * The new subscriber's user stub.
     */
    @JvmField
    val userTypenameFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * Fields kept for a NewSubscriberActivity node.
     */
    @JvmField
    val newSubscriberActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userTypenameFragmentSelections).build()
    )

    /**
     * The mentioning user in a HuddleMentionActivity.
     */
    @JvmField
    val userFragmentTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * The huddle in a HuddleMentionActivity: __typename plus the huddle info fields, applied only
     * when the object is a Huddle.
     */
    @JvmField
    val huddleTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Huddle", listOf("Huddle")).selections(HuddleInfoSelections.root).build()
    )

    /**
     * Fields kept for a HuddleMentionActivity node, combining the user, the huddle and the
     * activity time and type.
     */
    @JvmField
    val huddleMentionActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userFragmentTypenameSelections).build(),
        CompiledField.Builder("huddle", Huddle.type.notNull()).selections(huddleTypenameSelections).build()
    )

    /**
     * The replying user in a HuddleReplyActivity.
     */
    @JvmField
    val userStubFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * The huddle in a HuddleReplyActivity.
     */
    @JvmField
    val huddleFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Huddle", listOf("Huddle")).selections(HuddleInfoSelections.root).build()
    )

    /**
     * Fields kept for a HuddleReplyActivity node; it has the same four fields as the huddle
     * mention shape.
     */
    @JvmField
    val huddleReplyActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userStubFragmentSelections).build(),
        CompiledField.Builder("huddle", Huddle.type.notNull()).selections(huddleFragmentSelections).build()
    )

    /**
     * The sending user in a ReceivedHuddleMessageDropsFromUserActivity.
     */
    @JvmField
    val userStubTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    /**
     * The huddle in a ReceivedHuddleMessageDropsFromUserActivity.
     */
    @JvmField
    val huddleUnionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Huddle", listOf("Huddle")).selections(HuddleInfoSelections.root).build()
    )

    /**
     * Transfer shape for huddle message drops, which requests only the amount and no __typename or
     * transfer stub. The schema's Long type is written with its full package because a bare Long
     * would resolve to kotlin.Long, which Kotlin imports by default.
     */
    @JvmField
    val amountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", co.mellaren.apollo.type.Long.type.notNull()).build()
    )

    /**
     * Fields kept for a ReceivedHuddleMessageDropsFromUserActivity node; at five fields it
     * requests more than any other activity type.
     */
    @JvmField
    val huddleDropsActivitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("type", ActivityType.type.notNull()).build(),
        CompiledField.Builder("user", User.type.notNull()).selections(userStubTypenameSelections).build(),
        CompiledField.Builder("huddle", Huddle.type.notNull()).selections(huddleUnionSelections).build(),
        CompiledField.Builder("transfer", UserTransfer.type.notNull()).selections(amountSelections).build()
    )

    /**
     * Per-node dispatch: __typename is always read, then the fragment whose single possible type
     * equals that typename adds its fields. For example, a node reporting "VideoMentionActivity"
     * gets createdAt, type and video, while a typename matching none of the sixteen fragments
     * keeps only __typename. A new activity type needs its own fragment line here to get any
     * fields beyond __typename.
     */
    @JvmField
    val activityNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NewFollowerActivity", listOf("NewFollowerActivity")).selections(userCreatedAtSelections).build(),
        CompiledFragment.Builder("CommentReplyActivity", listOf("CommentReplyActivity")).selections(videoCommentCreatedAtSelections).build(),
        CompiledFragment.Builder("CommentReactionActivity", listOf("CommentReactionActivity")).selections(commentReactionActivitySelections).build(),
        CompiledFragment.Builder("CommentMentionActivity", listOf("CommentMentionActivity")).selections(commentMentionActivitySelections).build(),
        CompiledFragment.Builder("VideoCommentActivity", listOf("VideoCommentActivity")).selections(videoCommentActivitySelections).build(),
        CompiledFragment.Builder("VideoMentionActivity", listOf("VideoMentionActivity")).selections(videoMentionActivitySelections).build(),
        CompiledFragment.Builder("VideoReactionActivity", listOf("VideoReactionActivity")).selections(videoReactionActivitySelections).build(),
        CompiledFragment.Builder("ReceivedDropsFromUserActivity", listOf("ReceivedDropsFromUserActivity")).selections(receivedDropsActivitySelections).build(),
        CompiledFragment.Builder("VideoTranscodingSuccessActivity", listOf("VideoTranscodingSuccessActivity")).selections(videoTranscodingSuccessSelections).build(),
        CompiledFragment.Builder("VideoTranscodingFailureActivity", listOf("VideoTranscodingFailureActivity")).selections(videoTranscodingFailureSelections).build(),
        CompiledFragment.Builder("GiveawaySettlementActivity", listOf("GiveawaySettlementActivity")).selections(giveawaySettlementSelections).build(),
        CompiledFragment.Builder("ReceivedSyroRelFromUserActivity", listOf("ReceivedSyroRelFromUserActivity")).selections(syroRelActivitySelections).build(),
        CompiledFragment.Builder("NewSubscriberActivity", listOf("NewSubscriberActivity")).selections(newSubscriberActivitySelections).build(),
        CompiledFragment.Builder("HuddleMentionActivity", listOf("HuddleMentionActivity")).selections(huddleMentionActivitySelections).build(),
        CompiledFragment.Builder("HuddleReplyActivity", listOf("HuddleReplyActivity")).selections(huddleReplyActivitySelections).build(),
        CompiledFragment.Builder("ReceivedHuddleMessageDropsFromUserActivity", listOf("ReceivedHuddleMessageDropsFromUserActivity")).selections(huddleDropsActivitySelections).build()
    )

    /**
     * Each edge exposes only its node, and the node's Activity type has no notNull, so an edge may
     * carry a null node.
     */
    @JvmField
    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", Activity.type).selections(activityNodeSelections).build()
    )

    /**
     * The connection body: pageInfo and unseenActivitiesCount are non-null, and edges is a list of
     * non-null edges while the list itself may be null.
     */
    @JvmField
    val activityConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", ActivityEdge.type.notNull().list()).selections(edgesSelections).build(),
        CompiledField.Builder("unseenActivitiesCount", GraphQLInt.type.notNull()).build()
    )

    /**
     * The single root field. Its after and first arguments are bound to the operation variables of
     * the same names, so a call with first = 20 and after set to the previous page's endCursor
     * asks for the next twenty activities.
     */
    @JvmField
    val myActivitiesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("myActivities", ActivityConnection.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after")),
                CompiledArgument("first", CompiledVariable("first"))
            )).selections(activityConnectionSelections).build()
    )

    val root: List<CompiledSelection>
        get() = myActivitiesSelections
}
