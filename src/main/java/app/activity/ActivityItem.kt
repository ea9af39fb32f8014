/*
 * Defines a closed set of activity entry variants: data classes carrying ids, optional photo or
 * placeholder strings and follow flags, and three singleton objects that carry no data.
 */
package app.activity

import co.mellaren.core.models.Huddle

/**
 * Because the class is sealed, a when over ActivityItem can cover every subclass without an else
 * branch, and adding a variant makes such exhaustive whens fail to compile until they handle it.
 */
sealed class ActivityItem{
    object NoActivity:ActivityItem()
    data class NewFollowerActivityRow(val userId:String, val userPhoto:String?, val isUserFollowed:Boolean):ActivityItem()
    data class VideoReactionActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    data class VideoCommentActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?
    ):ActivityItem()
    data class CommentReplyActivityRow(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    data class CommentMentionActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    data class VideoMentionActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    data class CommentReactionActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    /**
     * Unlike the earlier creator variants, videoId is nullable here, so this entry can exist
     * without a video.
     */
    data class ReceivedDropsFromUserActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val isCreatorFollowed:Boolean,
        val videoId:String?,
        val videoPlaceholder:String?):ActivityItem()
    object LoadingActivity:ActivityItem()
    /**
     * Adds creatorUserName and message to the creator fields and, like the previous variant,
     * allows a null videoId.
     */
    data class ReceivedSyroRelFromUserActivity(
        val creatorId:String,
        val creatorPhoto:String?,
        val creatorUserName:String,
        val message:String,
        val isCreatorFollowed:Boolean,
        val videoId:String?,
        val videoPlaceholder:String?):ActivityItem()
    /**
     * Carries only video fields, with no creator id, photo or follow flag.
     */
    data class VideoTranscodingSuccessActivity(
        val videoId:String,
        val videoPlaceholder:String?):ActivityItem()
    object EmptyActivity:ActivityItem()
    data class UserSubscribedActivity(val userId:String,val userPhoto:String?):ActivityItem()
    /**
     * Holds the Huddle model itself instead of separate id fields, alongside an optional user
     * photo.
     */
    data class HuddleActivity(val huddle: Huddle,val userPhoto:String?):ActivityItem()
}
