package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.UserStub
import h0.c.a.d.l0_2

public class MyActivitiesQuery(
): l0_2<MyActivitiesQuery.Data> {
  /**
   * Each as* field is nullable because a node holds data only for the activity type its __typename
   * names; callers should branch on which field is set.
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
   * createdAt is typed Any, so callers must cast it to whatever the scalar holds before use.
   */
  public data class AsNewFollowerActivity(
    public val __typename: String,
    public val user: User,
    public val createdAt: Any
  )

  public data class User(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * User fields are read through fragments.userStub rather than directly on User.
     */
    public data class Fragments(
      public val userStub: UserStub
    )
  }
}
