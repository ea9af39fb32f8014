/*
 * Declares the GraphQL union Activity as one companion value, built from the companion type values
 * of its member object classes, so a query can check which concrete activity a result holds.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.UnionType

class Activity {
    companion object {
        /**
         * Nineteen members in all; a new activity object type needs its own class with a companion
         * type and also an entry in this list.
         */
        val type = UnionType("Activity", CommentMentionActivity.type, CommentReactionActivity.type, CommentReplyActivity.type, GiveawaySettlementActivity.type, HuddleMentionActivity.type, HuddleReplyActivity.type, NewFollowerActivity.type, NewSubscriberActivity.type, ReceivedAppStoreSubscriptionFromUserActivity.type, ReceivedDropsFromUserActivity.type, ReceivedSyroRelFromUserActivity.type, ReceivedHuddleMessageDropsFromUserActivity.type, ReceivedHuddleMessageSyrorelFromUserActivity.type, ReceivedStripeSubscriptionFromUserActivity.type, VideoCommentActivity.type, VideoMentionActivity.type, VideoReactionActivity.type, VideoTranscodingFailureActivity.type, VideoTranscodingSuccessActivity.type)
    }
}
