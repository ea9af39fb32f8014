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

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

// Field arguments: name, type, alias, conditions, arguments, selections.
// Fragment arguments: type condition, possible types, conditions, selections.
object MyActivitiesQuerySelections {
    /**
     * Properties of an object are initialized in declaration order, so each list must be declared
     * above any list that uses it; a reference to one declared later reads null during
     * initialization. endCursor from this selection is what goes back as the after argument of
     * myActivities, and hasNextPage tells whether another page exists.
     */
    @JvmField
    val pageInfoSelections: List<r> = listOf(
        l("startCursor", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        l("endCursor", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        l("hasNextPage", GraphQLBoolean.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename is selected beside the User type condition because a GraphQL response is matched
     * to a type condition by that value. The same pair recurs under many names below, one list per
     * position in the tree, so editing one list leaves the others unchanged.
     */
    @JvmField
    val userStubSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    /**
     * Fields of the NewFollowerActivity branch; user nests the User stub list declared just above.
     */
    @JvmField
    val userCreatedAtSelections: List<r> = listOf(
        l("user", n.b(User.type), null, emptyList(), emptyList(), userStubSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val videoTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val userTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    /**
     * Used by the CommentReplyActivity branch; unlike the comment mention list, this one also
     * selects the comment text.
     */
    @JvmField
    val videoCommentSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
        l("text", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoTypenameSelections),
        l("creator", n.b(User.type), null, emptyList(), emptyList(), userTypenameSelections)
    )

    /**
     * CommentReplyActivity gets the full comment, text and creator included, but no separate user
     * field.
     */
    @JvmField
    val videoCommentCreatedAtSelections: List<r> = listOf(
        l("videoComment", n.b(VideoComment.type), null, emptyList(), emptyList(), videoCommentSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val videoFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val commentVideoSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
        l("text", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoFragmentSelections)
    )

    @JvmField
    val userFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    /**
     * CommentReactionActivity takes the comment without its creator and adds a user field beside
     * videoComment, not inside it.
     */
    @JvmField
    val commentReactionActivitySelections: List<r> = listOf(
        l("videoComment", n.b(VideoComment.type), null, emptyList(), emptyList(), commentVideoSelections),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userFragmentSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val videoActivityTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val creatorUserTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    /**
     * text is not requested here, so a CommentMentionActivity node carries no comment text.
     */
    @JvmField
    val videoCommentCreatorSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoActivityTypenameSelections),
        l("creator", n.b(User.type), null, emptyList(), emptyList(), creatorUserTypenameSelections)
    )

    @JvmField
    val commentMentionActivitySelections: List<r> = listOf(
        l("videoComment", n.b(VideoComment.type), null, emptyList(), emptyList(), videoCommentCreatorSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val videoCreatorSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val userCreatorSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val videoCommentFullSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
        l("text", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoCreatorSelections),
        l("creator", n.b(User.type), null, emptyList(), emptyList(), userCreatorSelections)
    )

    @JvmField
    val videoCommentActivitySelections: List<r> = listOf(
        l("videoComment", n.b(VideoComment.type), null, emptyList(), emptyList(), videoCommentFullSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val videoTranscodingTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val videoMentionActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoTranscodingTypenameSelections)
    )

    @JvmField
    val videoFragmentTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val userVideoSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val videoReactionActivitySelections: List<r> = listOf(
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoFragmentTypenameSelections),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userVideoSelections),
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The Transfer type condition lists nine possible types. It has to include the concrete type
     * of any field it is placed under, and the same nine names recur in transferTypenameSelections
     * and transferTypenameFragmentSelections, so change all three together.
     */
    @JvmField
    val transferStubSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m(
            "Transfer",
            listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            ),
            emptyList(),
            TransferStubSelections.root
        )
    )

    /**
     * transfer is typed UserTransfer; the Transfer fragment applies to it because UserTransfer is
     * among that fragment's possible types.
     */
    @JvmField
    val receivedDropsActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("transfer", n.b(UserTransfer.type), null, emptyList(), emptyList(), transferStubSelections)
    )

    @JvmField
    val videoTransferSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    @JvmField
    val videoTranscodingSuccessSelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoTransferSelections)
    )

    @JvmField
    val videoTypenameFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Video", listOf("Video"), emptyList(), DisplayableVideoSelections.root)
    )

    /**
     * Only the failure branch selects message; the success branch above asks for the same fields
     * without it.
     */
    @JvmField
    val videoTranscodingFailureSelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("message", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("video", n.b(Video.type), null, emptyList(), emptyList(), videoTypenameFragmentSelections)
    )

    @JvmField
    val transferTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m(
            "Transfer",
            listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            ),
            emptyList(),
            TransferStubSelections.root
        )
    )

    /**
     * GiveawayTransfer is in the Transfer possible types, so the TransferStub fragment applies to
     * this field as well.
     */
    @JvmField
    val giveawaySettlementSelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("transfer", n.b(GiveawayTransfer.type), null, emptyList(), emptyList(), transferTypenameSelections)
    )

    @JvmField
    val transferTypenameFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m(
            "Transfer",
            listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            ),
            emptyList(),
            TransferStubSelections.root
        )
    )

    @JvmField
    val syroRelActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("transfer", n.b(UserTransfer.type), null, emptyList(), emptyList(), transferTypenameFragmentSelections)
    )

    @JvmField
    val userTypenameFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val newSubscriberActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userTypenameFragmentSelections)
    )

    @JvmField
    val userFragmentTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val huddleTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Huddle", listOf("Huddle"), emptyList(), HuddleInfoSelections.root)
    )

    @JvmField
    val huddleMentionActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userFragmentTypenameSelections),
        l("huddle", n.b(Huddle.type), null, emptyList(), emptyList(), huddleTypenameSelections)
    )

    @JvmField
    val userStubFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val huddleFragmentSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Huddle", listOf("Huddle"), emptyList(), HuddleInfoSelections.root)
    )

    @JvmField
    val huddleReplyActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userStubFragmentSelections),
        l("huddle", n.b(Huddle.type), null, emptyList(), emptyList(), huddleFragmentSelections)
    )

    @JvmField
    val userStubTypenameSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    @JvmField
    val huddleUnionSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Huddle", listOf("Huddle"), emptyList(), HuddleInfoSelections.root)
    )

    @JvmField
    val amountSelections: List<r> = listOf(
        l("amount", n.b(co.mellaren.apollo.type.Long.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * transfer here asks only for amount, with no __typename and no TransferStub fragment, so no
     * other transfer field reaches this branch.
     */
    @JvmField
    val huddleDropsActivitySelections: List<r> = listOf(
        l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
        l("type", n.b(ActivityType.type), null, emptyList(), emptyList(), emptyList()),
        l("user", n.b(User.type), null, emptyList(), emptyList(), userStubTypenameSelections),
        l("huddle", n.b(Huddle.type), null, emptyList(), emptyList(), huddleUnionSelections),
        l("transfer", n.b(UserTransfer.type), null, emptyList(), emptyList(), amountSelections)
    )

    /**
     * Each type condition names exactly one concrete Activity type, and __typename picks the
     * branch. A node whose __typename matches none of them returns only __typename, so a new
     * activity type stays empty until a branch for it is added here.
     */
    @JvmField
    val activityNodeSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("NewFollowerActivity", listOf("NewFollowerActivity"), emptyList(), userCreatedAtSelections),
        m("CommentReplyActivity", listOf("CommentReplyActivity"), emptyList(), videoCommentCreatedAtSelections),
        m("CommentReactionActivity", listOf("CommentReactionActivity"), emptyList(), commentReactionActivitySelections),
        m("CommentMentionActivity", listOf("CommentMentionActivity"), emptyList(), commentMentionActivitySelections),
        m("VideoCommentActivity", listOf("VideoCommentActivity"), emptyList(), videoCommentActivitySelections),
        m("VideoMentionActivity", listOf("VideoMentionActivity"), emptyList(), videoMentionActivitySelections),
        m("VideoReactionActivity", listOf("VideoReactionActivity"), emptyList(), videoReactionActivitySelections),
        m(
            "ReceivedDropsFromUserActivity",
            listOf("ReceivedDropsFromUserActivity"),
            emptyList(),
            receivedDropsActivitySelections
        ),
        m(
            "VideoTranscodingSuccessActivity",
            listOf("VideoTranscodingSuccessActivity"),
            emptyList(),
            videoTranscodingSuccessSelections
        ),
        m(
            "VideoTranscodingFailureActivity",
            listOf("VideoTranscodingFailureActivity"),
            emptyList(),
            videoTranscodingFailureSelections
        ),
        m(
            "GiveawaySettlementActivity",
            listOf("GiveawaySettlementActivity"),
            emptyList(),
            giveawaySettlementSelections
        ),
        m(
            "ReceivedSyroRelFromUserActivity",
            listOf("ReceivedSyroRelFromUserActivity"),
            emptyList(),
            syroRelActivitySelections
        ),
        m("NewSubscriberActivity", listOf("NewSubscriberActivity"), emptyList(), newSubscriberActivitySelections),
        m("HuddleMentionActivity", listOf("HuddleMentionActivity"), emptyList(), huddleMentionActivitySelections),
        m("HuddleReplyActivity", listOf("HuddleReplyActivity"), emptyList(), huddleReplyActivitySelections),
        m(
            "ReceivedHuddleMessageDropsFromUserActivity",
            listOf("ReceivedHuddleMessageDropsFromUserActivity"),
            emptyList(),
            huddleDropsActivitySelections
        )
    )

    /**
     * node is the only field selected per edge; no per-edge cursor is requested, so paging relies
     * on the pageInfo cursors.
     */
    @JvmField
    val edgesSelections: List<r> = listOf(
        l("node", Activity.type, null, emptyList(), emptyList(), activityNodeSelections)
    )

    /**
     * unseenActivitiesCount comes back with every page, next to pageInfo and the paged edges.
     */
    @JvmField
    val activityConnectionSelections: List<r> = listOf(
        l("pageInfo", n.b(PageInfo.type), null, emptyList(), emptyList(), pageInfoSelections),
        l("edges", n.a(n.b(ActivityEdge.type)), null, emptyList(), emptyList(), edgesSelections),
        l("unseenActivitiesCount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Cursor paging: first sets how many activities a page holds, and after takes the endCursor of
     * the previous page to continue past it.
     */
    @JvmField
    val myActivitiesSelections: List<r> = listOf(
        l(
            "myActivities",
            n.b(ActivityConnection.type),
            null,
            emptyList(),
            listOf(
                j("after", t("after")),
                j("first", t("first"))
            ),
            activityConnectionSelections
        )
    )

    /**
     * Top-level selection of the query; every list above is reached from here through
     * myActivitiesSelections.
     */
    val root: List<r>
        get() = myActivitiesSelections
}
