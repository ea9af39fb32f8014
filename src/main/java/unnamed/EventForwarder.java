/*
 * Turns a tap on an activities-list row into a FeedAction and sends it to the
 * MyActivitiesAdapter's onAction handler, which is fetched on each call. The id fixes both how the
 * argument is read and which action is built. Id 0 takes the argument as a ready video id string.
 * Ids 1 to 10 take an ActivityRow, cast its getType() result to the one activity subtype that id
 * expects, and pull a user id, a huddle or a video id from it.
 */
package unnamed;

import app.activity.ActivityRow;
import app.activity.MyActivitiesAdapter;
import app.activity.FeedAction.OpenHuddle;
import app.activity.FeedAction.OpenProfile;
import app.activity.FeedAction.OpenVideo;
import app.activity.ActivityItem.CommentMentionActivity;
import app.activity.ActivityItem.CommentReactionActivity;
import app.activity.ActivityItem.CommentReplyActivityRow;
import app.activity.ActivityItem.HuddleActivity;
import app.activity.ActivityItem.NewFollowerActivityRow;
import app.activity.ActivityItem.UserSubscribedActivity;
import app.activity.ActivityItem.VideoCommentActivity;
import app.activity.ActivityItem.VideoMentionActivity;
import app.activity.ActivityItem.VideoReactionActivity;
import app.activity.ActivityItem.VideoTranscodingSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventForwarder extends Lambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;
   public final Object argument;

   public EventForwarder(int id, Object target, Object argument) {
      super(0);
      this.id = id;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo((String) this.argument));
            break;
         case 1:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenProfile(((NewFollowerActivityRow) ((ActivityRow) this.argument).getType()).getUserId()));
            break;
         case 2:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenHuddle(((HuddleActivity) ((ActivityRow) this.argument).getType()).getHuddle()));
            break;
         case 3:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenProfile(((UserSubscribedActivity) ((ActivityRow) this.argument).getType()).getUserId()));
            break;
         case 4:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((VideoReactionActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 5:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((VideoTranscodingSuccessActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 6:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((VideoMentionActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 7:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((VideoCommentActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 8:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((CommentMentionActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 9:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((CommentReplyActivityRow) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         case 10:
            ((MyActivitiesAdapter) this.target).getOnAction().invoke(new OpenVideo(((CommentReactionActivity) ((ActivityRow) this.argument).getType()).getVideoId()));
            break;
         default:
            // Ids outside 0 to 10 throw a NullPointerException without calling onAction.
            throw null;
      }

      return Unit.INSTANCE;
   }
}
