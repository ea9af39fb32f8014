/*
 * Turns one activity node from the activities query into an ActivityRow by trying its typed
 * accessors (asNewFollowerActivity, asCommentReplyActivity and so on) in a fixed order. Each
 * branch takes the acting user's stub and, where there is one, the video's displayable fragment.
 * It builds a row from a fixed message, an "@username" subtitle and an ActivityItem variant that
 * carries string ids and photo or placeholder URLs. The two transfer branches build a row only for
 * a user transfer; any other transfer, and any node with no matching accessor, gets empty text and
 * NoActivity.
 */
package app.activity

import co.mellaren.apollo.activities.MyActivitiesQuery
import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.core.models.Transfer
import co.mellaren.core.models.asHuddle
import co.mellaren.core.models.asTransfer

/**
 * One activity of MyActivitiesQuery as the row the activity lists show (called by
 * NodeMappingCoroutine and the mission-control activities card). Types without a row give
 * ActivityItem.NoActivity, which the lists filter out.
 */
fun MyActivitiesQuery.Node.toNotificationItem(): ActivityRow {
    // The row id does not come from the server: it joins the GraphQL type name and the node's
    // hashCode, e.g. "VideoReactionActivity-1234567". Two nodes of one type that hash alike get
    // the same id.
    val id = "$__typename-${hashCode()}"
    // Each branch returns, so a node is mapped by the first non-null accessor from the top; moving
    // a branch changes which one wins if a node answers to more than one.
    asNewFollowerActivity?.let {
        // For a follow, the actor is the node's own user. Numeric ids are turned into strings with
        // toString for the row item.
        val user = it.user.fragments.userStub
        return ActivityRow(id, "started following you", user.handle(),
            ActivityItem.NewFollowerActivityRow(user.id.toString(), user.photo, user.isFollowed))
    }
    asCommentReplyActivity?.let {
        // For a reply, the user shown is the creator of the reply comment, not a separate actor
        // field.
        val user = it.videoComment.creator.fragments.userStub
        val video = it.videoComment.video.fragments.displayableVideo
        // The comment text is placed in the message as it is, e.g. "replied: nice clip". An empty
        // comment leaves just "replied: ".
        return ActivityRow(id, "replied: ${it.videoComment.text}", user.handle(),
            ActivityItem.CommentReplyActivityRow(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asCommentReactionActivity?.let {
        // For a comment like, the liker comes from the node's user, while the video is reached
        // through the liked comment.
        val user = it.user.fragments.userStub
        val video = it.videoComment.video.fragments.displayableVideo
        return ActivityRow(id, "liked your comment", user.handle(),
            ActivityItem.CommentReactionActivity(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asCommentMentionActivity?.let {
        val user = it.videoComment.creator.fragments.userStub
        val video = it.videoComment.video.fragments.displayableVideo
        return ActivityRow(id, "mentioned you in a comment", user.handle(),
            ActivityItem.CommentMentionActivity(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asVideoCommentActivity?.let {
        val user = it.videoComment.creator.fragments.userStub
        val video = it.videoComment.video.fragments.displayableVideo
        return ActivityRow(id, "commented: ${it.videoComment.text}", user.handle(),
            ActivityItem.VideoCommentActivity(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asVideoMentionActivity?.let {
        val video = it.video.fragments.displayableVideo
        // A video mention has no actor field, so the user shown is the video's creator.
        val user = video.creator.fragments.userStub
        return ActivityRow(id, "mentioned you in a video", user.handle(),
            ActivityItem.VideoMentionActivity(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asVideoReactionActivity?.let {
        val user = it.user.fragments.userStub
        val video = it.video.fragments.displayableVideo
        return ActivityRow(id, "liked your video", user.handle(),
            ActivityItem.VideoReactionActivity(user.id.toString(), user.photo, user.isFollowed, video.id.toString(), video.placeholderUrl))
    }
    asVideoTranscodingSuccessActivity?.let {
        val video = it.video.fragments.displayableVideo
        // No user is involved, so the subtitle is empty and the item carries only the video id and
        // placeholder.
        return ActivityRow(id, "Your video is ready", "", ActivityItem.VideoTranscodingSuccessActivity(video.id.toString(), video.placeholderUrl))
    }
    asNewSubscriberActivity?.let {
        val user = it.user.fragments.userStub
        // A subscriber row carries only the user's id and photo, with no follow state or video.
        return ActivityRow(id, "subscribed to you", user.handle(), ActivityItem.UserSubscribedActivity(user.id.toString(), user.photo))
    }
    asHuddleMentionActivity?.let {
        val user = it.user.fragments.userStub
        return ActivityRow(id, "mentioned you in a huddle", user.handle(),
            ActivityItem.HuddleActivity(it.huddle.fragments.huddleInfo.asHuddle(), user.photo))
    }
    asHuddleReplyActivity?.let {
        val user = it.user.fragments.userStub
        return ActivityRow(id, "replied in a huddle", user.handle(),
            ActivityItem.HuddleActivity(it.huddle.fragments.huddleInfo.asHuddle(), user.photo))
    }
    asReceivedDropsFromUserActivity?.let {
        // asTransfer may yield a transfer kind other than UserTransfer. The safe cast then gives
        // null, and the elvis returns a NoActivity row instead of throwing.
        val transfer = it.transfer.fragments.transferStub.asTransfer() as? Transfer.UserTransfer
            ?: return ActivityRow(id, "", "", ActivityItem.NoActivity)
        // The amount is printed unformatted, e.g. 50 gives "sent you 50 drops". The subtitle comes
        // from the transfer's user, not from a user stub. If onVideo is null, both video fields
        // are null.
        return ActivityRow(id, "sent you ${transfer.amount} drops", "@${transfer.user.username}",
            ActivityItem.ReceivedDropsFromUserActivity(transfer.user.id, transfer.user.photo, transfer.user.isFollowed,
                transfer.onVideo?.id, transfer.onVideo?.placeholderUrl))
    }
    asReceivedSyroRelFromUserActivity?.let {
        val transfer = it.transfer.fragments.transferStub.asTransfer() as? Transfer.UserTransfer
            ?: return ActivityRow(id, "", "", ActivityItem.NoActivity)
        // The message is the same as the drops branch above. This item also carries the username
        // and the purpose, and a null purpose becomes "".
        return ActivityRow(id, "sent you ${transfer.amount} drops", "@${transfer.user.username}",
            ActivityItem.ReceivedSyroRelFromUserActivity(transfer.user.id, transfer.user.photo, transfer.user.username,
                transfer.purpose.orEmpty(), transfer.user.isFollowed, transfer.onVideo?.id, transfer.onVideo?.placeholderUrl))
    }
    // This is the fallback for a node type with none of the accessors above.
    return ActivityRow(id, "", "", ActivityItem.NoActivity)
}

private fun UserStub.handle(): String = "@$username"

