/*
 * Turns GraphQL activity, transfer and gradient data into the app's own models, and binds images
 * into an avatar-pair view. The activity feed enters through the public toNotificationItem, which
 * takes a MyActivitiesQuery.Node. That method probes the node's typed fragments one by one and
 * hands the first present one to a private overload. Each overload builds an ActivityRow from an
 * id, a message, a formatted timestamp and an ActivityItem. Most overloads compose the row id from
 * the createdAt text, sometimes an entity id, and a type suffix, and derive the sub-message from
 * the same createdAt. The remaining helpers build a TransferSummary, convert between GradientType
 * and BackgroundGradient by raw value with DEFAULT for unknown values, and supply a
 * RemoteConfigManager and a new FingerprintJS client.
 */
package app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.apollo.ApolloResultsKt;
import app.firebase.RemoteConfigManager;
import app.activity.ActivityItem;
import app.activity.ActivityRow;
import app.drarivik.markers.EmptyMarkerB;
import app.theme.GradientType;
import app.core.transfer.summary.model.TransferSummary;
import app.ui.util.ImageLoader;
import app.ui.util.ViewExtensionsKt;
import app.profile.SafeUserProfile;
import app.ui.binding.AvatarPairBinding;

import co.mellaren.apollo.activities.MyActivitiesQuery;
import co.mellaren.apollo.fragment.DisplayableVideo;
import co.mellaren.apollo.fragment.TransferStub;
import co.mellaren.apollo.fragment.UserStub;
import co.mellaren.apollo.type.BackgroundGradient;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;
import co.mellaren.core.models.HuddleKt;
import co.mellaren.core.models.Transfer;
import co.mellaren.core.models.User;
import co.mellaren.core.models.UserKt;
import co.mellaren.core.models.Video;

import com.fingerprintjs.android.fpjs_pro.Configuration;
import com.fingerprintjs.android.fpjs_pro.FingerprintJS;
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory;

import java.time.Instant;

import java.util.Objects;
import java.util.UUID;

/**
 * Holds no fields and only static methods, so the methods share no state and need no particular
 * call order.
 */
public final class ActivityMapper {

    /**
     * Builds a [TransferSummary] for user transfers; other transfers yield null.
     */
    @Nullable
    public static final TransferSummary toTransferSummary(@NonNull Transfer transfer) {
        // Only Transfer.UserTransfer carries the video and purpose read below; any other subtype
        // leaves userTransfer null, and the method returns null.
        Transfer.UserTransfer userTransfer;
        if (transfer instanceof Transfer.UserTransfer) {
            userTransfer = (Transfer.UserTransfer) transfer;
        } else {
            userTransfer = null;
        }
        if (userTransfer == null) {
            return null;
        }
        Video onVideo = userTransfer.getOnVideo();
        String videoId = onVideo == null ? null : onVideo.getId();
        Video onVideo1 = userTransfer.getOnVideo();
        String placeholderUrl = onVideo1 == null ? null : onVideo1.getPlaceholderUrl();
        // Stores the amount as its absolute value, so transfers of -500 and 500 both give a
        // summary amount of 500. videoId and placeholderUrl are both null when the transfer has no
        // video.
        return new TransferSummary(videoId, placeholderUrl, Math.abs(transfer.getAmount()), userTransfer.getPurpose());
    }

    /**
     * Builds a new FingerprintJS client on every call from a Configuration wrapping the token
     * string. Nothing is cached, so a caller that wants one client for its lifetime must keep the
     * returned instance.
     */
    @NonNull
    public static FingerprintJS createFingerprintClient(@NonNull EmptyMarkerB marker, @NonNull Context context) {
        // marker is only null-checked and never read; a null marker throws NullPointerException
        // before any client is created.
        Objects.requireNonNull(marker);

        String apiToken = "YOUR_FINGERPRINT_API_TOKEN";

        // Create Fingerprint client instance
        return new FingerprintJSFactory(context.getApplicationContext()).createInstance(new Configuration(apiToken));
    }

    @NonNull
    public static RemoteConfigManager provideRemoteConfigManager(@NonNull EmptyMarkerB marker) {
        Objects.requireNonNull(marker);

        // Returns whatever RemoteConfigManager.Companion.getInstance gives. As in
        // createFingerprintClient, the marker is only null-checked.
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.Companion.getInstance();
        // A null instance fails here with a NullPointerException carrying this message, so it
        // never reaches the caller as null.
        Objects.requireNonNull(remoteConfigManager, "Cannot return null from a non-@Nullable @Provides method");
        return remoteConfigManager;
    }

    /**
     * Loads the creator image into the row.
     */
    public static final void bindCreatorImage(@NonNull AvatarPairBinding receiver, @Nullable String creatorImageURL) {
        // A null URL is passed straight to ImageLoader.loadAvatar. Unlike bindVideoImage, this
        // method leaves the view's visibility as it was.
        ImageLoader.loadAvatar(receiver.avatarImage, creatorImageURL);
    }

    /**
     * A quick helper to bind the video preview image.
     */
    public static final void bindVideoImage(@NonNull AvatarPairBinding receiver, @Nullable String videoImageURL) {
        ImageLoader.loadImage(receiver.secondAvatarImage, videoImageURL, 0, 2);
        // Visibility is set unconditionally, so a row bound with a null videoImageURL still shows
        // secondAvatarImage.
        ViewExtensionsKt.setVisible(receiver.secondAvatarImage);
    }

    /**
     * Maps by ordinal, so the result depends on GradientType's declaration order, and inserting or
     * reordering constants silently shifts every later mapping. Ordinals 0 and 10 share one value,
     * 1 to 9 each have their own, and an ordinal of 11 or more throws
     * NoWhenBranchMatchedException.
     */
    public static int getActivityIconRes(@NonNull GradientType receiver) {
        // Drawable per gradient, by declaration order
        switch (receiver.ordinal()) {
            case 0:
            case 10:
                return 2131230989;
            case 1: return 2131231167;
            case 2: return 2131231165;
            case 3: return 2131231171;
            case 4: return 2131231163;
            case 5: return 2131231172;
            case 6: return 2131231168;
            case 7: return 2131231164;
            case 8: return 2131231169;
            case 9: return 2131231166;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts a [MyActivitiesQuery.AsNewFollowerActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsNewFollowerActivity receiver) {
        String notificationId;
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        // toSafeUserProfile supplies both the username shown in the message and the photo URL. The
        // id and the follow flag are still read from the User itself.
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        // The id is only createdAt plus the suffix. For example, createdAt T1 gives
        // T1-AsNewFollowerActivity, so two follower activities created at the same instant get
        // equal ids.
        notificationId = (String) receiver.getCreatedAt() + "-AsNewFollowerActivity";
        String message = "@" + profile.getUsername() + " started following you";
        // The sub-message is formatTimestamp applied to the parsed createdAt. Every private
        // overload repeats this step, so the display format lives in formatTimestamp, not in these
        // mappers.
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        // This message takes the username from the safe profile, while the video and comment
        // mappers below read it from the User directly.
        ActivityItem.NewFollowerActivityRow activityItem = new ActivityItem.NewFollowerActivityRow(user.getId(), profile.visiblePhotoUrl(), user.isFollowed());
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsVideoReactionActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsVideoReactionActivity receiver) {
        String notificationId;
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        // The video id sits between createdAt and the suffix. For example, T1 and video v9 give
        // T1-v9-AsVideoReactionActivity, so reactions on different videos at the same instant stay
        // distinct.
        notificationId = (String) receiver.getCreatedAt() + "-" + receiver.getVideo().getFragments().getDisplayableVideo().getId() + "-AsVideoReactionActivity";
        String message = "@" + user.getUsername() + " liked your video";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        // An instanceof String check on a String-typed value is false only for null, so
        // placeholderUrl passes through unchanged. The same pattern repeats in the later mappers.
        ActivityItem.VideoReactionActivity activityItem = new ActivityItem.VideoReactionActivity(user.getId(), profile.visiblePhotoUrl(), user.isFollowed(), videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsVideoCommentActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsVideoCommentActivity receiver) {
        String notificationId;
        // The actor is the comment's creator, not a user field on the activity, and the id uses
        // the comment id rather than the video id.
        User user = UserKt.asUser(receiver.getVideoComment().getCreator().getFragments().getUserStub());
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        notificationId = (String) receiver.getCreatedAt() + "-" + receiver.getVideoComment().getId() + "-AsVideoCommentActivity";
        String message = "@" + user.getUsername() + " commented on your video";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        ActivityItem.VideoCommentActivity activityItem = new ActivityItem.VideoCommentActivity(user.getId(), profile.visiblePhotoUrl(), user.isFollowed(), videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsCommentReactionActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsCommentReactionActivity receiver) {
        String notificationId;
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        // The id uses the comment id, but the actor is the activity's own user, not the comment's
        // creator.
        notificationId = (String) receiver.getCreatedAt() + "-" + receiver.getVideoComment().getId() + "-AsCommentReactionActivity";
        String message = "@" + user.getUsername() + " liked your comment";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        ActivityItem.CommentReactionActivity activityItem = new ActivityItem.CommentReactionActivity(user.getId(), profile.visiblePhotoUrl(), user.isFollowed(), videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsCommentMentionActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsCommentMentionActivity receiver) {
        String notificationId;
        User user = UserKt.asUser(receiver.getVideoComment().getCreator().getFragments().getUserStub());
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        // Unlike the comment, reaction and reply mappers, this id carries no comment id, only
        // createdAt and the suffix.
        notificationId = (String) receiver.getCreatedAt() + "-AsCommentMentionActivity";
        String message = "@" + user.getUsername() + " mentioned you on a video";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        ActivityItem.CommentMentionActivity activityItem = new ActivityItem.CommentMentionActivity(user.getId(), profile.visiblePhotoUrl(), user.isFollowed(), videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsCommentReplyActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsCommentReplyActivity receiver) {
        String notificationId;
        // The actor is the reply comment's creator, and the video is reached through that comment,
        // as in the other comment-based mappers.
        User user = UserKt.asUser(receiver.getVideoComment().getCreator().getFragments().getUserStub());
        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user);
        notificationId = (String) receiver.getCreatedAt() + "-" + receiver.getVideoComment().getId() + "-AsCommentReplyActivity";
        String message = "@" + user.getUsername() + " replied to your comment";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideoComment().getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        ActivityItem.CommentReplyActivityRow activityItem = new ActivityItem.CommentReplyActivityRow(user.getId(), profile.visiblePhotoUrl(), user.isFollowed(), videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsReceivedSyroRelFromUserActivity] into a user-facing [ActivityRow?].
     */
    @Nullable
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsReceivedSyroRelFromUserActivity receiver) {
        // Returns null in three cases: no transfer stub, a stub that is not a user transfer, or a
        // user transfer with no resolvable user. In each case the dispatcher keeps probing later
        // fragments.
        TransferStub transferStub = receiver.getTransfer().getFragments().getTransferStub();
        TransferStub.AsUserTransfer asUserTransfer;
        if (transferStub != null) {
            asUserTransfer = transferStub.getAsUserTransfer();
        } else {
            asUserTransfer = null;
        }
        if (asUserTransfer == null) {
            return null;
        }
        TransferStub.User nUser = asUserTransfer.getUser();
        TransferStub.User.Fragments userFragments = nUser != null ? nUser.getFragments() : null;
        UserStub userStub = userFragments != null ? userFragments.getUserStub() : null;
        User user3 = userStub != null ? UserKt.asUser(userStub) : null;
        if (user3 == null) {
            return null;
        }

        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user3);
        // The id includes the transfer id. For example, T1 and transfer t4 give
        // T1-t4-AsReceivedSyroRelFromUserActivity.
        String notificationId = (String) receiver.getCreatedAt() + "-" + asUserTransfer.getId() + "-AsReceivedSyroRelFromUserActivity";
        String format1 = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String id = user3.getId();
        String photo = profile.visiblePhotoUrl();
        String username = profile.getUsername();
        boolean isFollowed = user3.isFollowed();

        // Each step of the reference chain is null-checked, so any missing link leaves the video
        // id null without failing the row.
        TransferStub.Reference reference = asUserTransfer.getReference();
        TransferStub.AsVideo asVideo = reference != null ? reference.getAsVideo() : null;
        TransferStub.AsVideo.Fragments fragments = asVideo != null ? asVideo.getFragments() : null;
        DisplayableVideo displayable = fragments != null ? fragments.getDisplayableVideo() : null;
        Object nObject = displayable != null ? displayable.getId() : null;
        // Despite its name, uUrl holds the referenced video's id. The value is kept only when it
        // is a String; anything else becomes null.
        String uUrl = nObject instanceof String ? (String) nObject : null;

        // The same chain is walked a second time for the placeholder URL. Both values are null
        // when the transfer references no video.
        TransferStub.Reference reference1 = asUserTransfer.getReference();
        TransferStub.AsVideo asVideo1 = reference1 != null ? reference1.getAsVideo() : null;
        TransferStub.AsVideo.Fragments fragments1 = asVideo1 != null ? asVideo1.getFragments() : null;
        DisplayableVideo displayable2 = fragments1 != null ? fragments1.getDisplayableVideo() : null;
        String url = displayable2 != null ? displayable2.getPlaceholderUrl() : null;
        if (!(url instanceof String)) {
            url = null;
        }

        // Unlike the other items, this one itself carries the username and the fixed SyroRel text,
        // alongside the id, photo and follow state.
        ActivityItem.ReceivedSyroRelFromUserActivity activityItem = new ActivityItem.ReceivedSyroRelFromUserActivity(
                id, photo, username, "sent you SyroRel! Check it out!", isFollowed,
                uUrl,
                url
        );
        // The row message stays empty because the SyroRel text and username are carried by the
        // item itself.
        return new ActivityRow(notificationId, "", format1, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsReceivedDropsFromUserActivity] into a user-facing [ActivityRow?].
     */
    @Nullable
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsReceivedDropsFromUserActivity receiver) {
        // Follows the same null rules as the SyroRel mapper: a missing stub, a non-user transfer
        // or a missing user yields null and lets the dispatcher continue.
        TransferStub transfer = receiver.getTransfer().getFragments().getTransferStub();

        TransferStub.AsUserTransfer asUserTransfer;
        if (transfer != null) {
            asUserTransfer = transfer.getAsUserTransfer();
        } else {
            asUserTransfer = null;
        }
        if (asUserTransfer == null) {
            return null;
        }

        TransferStub.User nUser2 = asUserTransfer.getUser();
        TransferStub.User.Fragments userFragments = nUser2 != null ? nUser2.getFragments() : null;
        UserStub userStub = userFragments != null ? userFragments.getUserStub() : null;
        User user2 = userStub != null ? UserKt.asUser(userStub) : null;
        if (user2 == null) {
            return null;
        }

        SafeUserProfile profile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(user2);

        // The id has the same shape as in the SyroRel mapper: createdAt, then transfer id, then
        // suffix.
        String noBuilder = (String) receiver.getCreatedAt() + "-" + asUserTransfer.getId() + "-AsReceivedDropsFromUserActivity";
        // The amount is printed as stored, with no absolute value taken. For example, user u1 and
        // amount 50 give "@u1 gave you 50 drops". The username comes from the User, not the safe
        // profile.
        String updatableText = "@" + user2.getUsername() + " gave you " + asUserTransfer.getAmount() + " drops";
        String formattedSub = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String creatorId = user2.getId();
        String creatorUrl = profile.visiblePhotoUrl();
        boolean followed = user2.isFollowed();

        TransferStub.Reference reference2 = asUserTransfer.getReference();
        TransferStub.AsVideo asVideo = reference2 != null ? reference2.getAsVideo() : null;
        TransferStub.AsVideo.Fragments fragments = asVideo != null ? asVideo.getFragments() : null;
        DisplayableVideo videoData = fragments != null ? fragments.getDisplayableVideo() : null;
        Object idObj = videoData != null ? videoData.getId() : null;
        // postId is the referenced video's id when it is a String, otherwise null, as in the
        // SyroRel mapper.
        String postId = idObj instanceof String ? (String) idObj : null;

        TransferStub.Reference reference3 = asUserTransfer.getReference();
        TransferStub.AsVideo asVideo1 = reference3 != null ? reference3.getAsVideo() : null;
        TransferStub.AsVideo.Fragments fragments2 = asVideo1 != null ? asVideo1.getFragments() : null;
        DisplayableVideo videoData1 = fragments2 != null ? fragments2.getDisplayableVideo() : null;
        String placeholderUrl = videoData1 != null ? videoData1.getPlaceholderUrl() : null;
        String placeholder = placeholderUrl instanceof String ? placeholderUrl : null;

        // build & return
        ActivityItem.ReceivedDropsFromUserActivity activityItem2 =
                new ActivityItem.ReceivedDropsFromUserActivity(
                        creatorId,
                        creatorUrl,
                        followed,
                        postId,
                        placeholder
                );
        // This row keeps the composed message, unlike the SyroRel row, whose message is empty.
        return new ActivityRow(
                noBuilder,
                updatableText,
                formattedSub,
                activityItem2
        );
    }

    /**
     * Converts a [MyActivitiesQuery.AsVideoTranscodingSuccessActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsVideoTranscodingSuccessActivity receiver) {
        // The id pairs createdAt with the video id, so two videos finishing at the same instant
        // get different ids.
        String notificationId = (String) receiver.getCreatedAt() + "-" + receiver.getVideo().getFragments().getDisplayableVideo().getId() + "-AsVideoTranscodingSuccessActivity";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String videoId = (String) receiver.getVideo().getFragments().getDisplayableVideo().getId();
        String placeholderUrl = receiver.getVideo().getFragments().getDisplayableVideo().getPlaceholderUrl();
        ActivityItem.VideoTranscodingSuccessActivity activityItem = new ActivityItem.VideoTranscodingSuccessActivity(videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        // The message is fixed and no user is read; the item holds only the video id and
        // placeholder.
        return new ActivityRow(notificationId, "your video is ready!", subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsVideoTranscodingFailureActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsVideoTranscodingFailureActivity receiver) {
        // The id is createdAt plus the suffix only; the failed video's id is never read.
        String notificationId = (String) receiver.getCreatedAt() + "-AsVideoTranscodingFailureActivity";
        String failureMessage = receiver.getMessage();
        // Only a null server message falls back to the fixed text. Any non-null message, including
        // an empty one, is shown as is.
        String message = failureMessage == null ? "your video could not be transcoded" : failureMessage;
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        // Every failure row shares EmptyActivity.INSTANCE, so the item carries no data of its own.
        return new ActivityRow(notificationId, message, subMessage, ActivityItem.EmptyActivity.INSTANCE);
    }

    /**
     * Converts a [MyActivitiesQuery.AsVideoMentionActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsVideoMentionActivity receiver) {
        // The actor is the video's creator, not a user field on the activity. The raw UserStub is
        // used without asUser or toSafeUserProfile, so the photo is the stub's own photo.
        DisplayableVideo video = receiver.getVideo().getFragments().getDisplayableVideo();
        UserStub user = video.getCreator().getFragments().getUserStub();
        String notificationId = (String) receiver.getCreatedAt() + "-AsVideoMentionActivity";
        // formatUsername replaces the "@" concatenation used by the earlier mappers, and all later
        // overloads use it too.
        String message = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.getUsername()) + " mentioned you on a video";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        String userId = (String) user.getId();
        String nUrl = user.getPhoto();
        boolean followed = user.isFollowed();
        String videoId = (String) video.getId();
        String placeholderUrl = video.getPlaceholderUrl();
        // Both nullable strings go through the instanceof check, which only ever turns null into
        // null.
        ActivityItem.VideoMentionActivity activityItem = new ActivityItem.VideoMentionActivity(userId, nUrl instanceof String ? nUrl : null, followed, videoId, placeholderUrl instanceof String ? placeholderUrl : null);
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsNewSubscriberActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsNewSubscriberActivity receiver) {
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        // The id puts a newSubscriber- prefix before createdAt, so T1 gives newSubscriber-T1,
        // reversing the suffix form used everywhere else.
        String notificationId = "newSubscriber-" + (String) receiver.getCreatedAt();
        String message = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.getUsername()) + " just subscribed to you!";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        // The item takes the User's photo directly rather than the safe profile's visiblePhotoUrl
        // that the follower and comment mappers use.
        ActivityItem.UserSubscribedActivity activityItem = new ActivityItem.UserSubscribedActivity(user.getId(), user.getPhoto());
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsHuddleMentionActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsHuddleMentionActivity receiver) {
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        String notificationId = (String) receiver.getCreatedAt() + "-AsHuddleMentionActivity";
        String message = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.getUsername()) + " mentioned you in a Huddle";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        // The huddle is rebuilt from its HuddleInfo fragment through asHuddle. Only the user's
        // photo goes with it; the user id is not stored in the item.
        ActivityItem.HuddleActivity activityItem = new ActivityItem.HuddleActivity(HuddleKt.asHuddle(receiver.getHuddle().getFragments().getHuddleInfo()), user.getPhoto());
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsHuddleReplyActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsHuddleReplyActivity receiver) {
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        String notificationId = (String) receiver.getCreatedAt() + "-AsHuddleReplyActivity";
        String message = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.getUsername()) + " replied to you";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        // Built like the huddle mention row, except for the message text and the id suffix.
        ActivityItem.HuddleActivity activityItem = new ActivityItem.HuddleActivity(HuddleKt.asHuddle(receiver.getHuddle().getFragments().getHuddleInfo()), user.getPhoto());
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity] into a user-facing [ActivityRow].
     */
    @NonNull
    private static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity receiver) {
        User user = UserKt.asUser(receiver.getUser().getFragments().getUserStub());
        String notificationId = (String) receiver.getCreatedAt() + "-AsReceivedHuddleMessageDropsFromUserActivity";
        // The amount is the transfer's raw amount, and the huddle name comes from the same
        // HuddleInfo that also feeds the item below.
        String message = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.getUsername()) + " sent " + receiver.getTransfer().getAmount() + " Drops in " + receiver.getHuddle().getFragments().getHuddleInfo().getName() + "!";
        String subMessage = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(ApolloResultsKt.parseInstant((String) receiver.getCreatedAt()));
        ActivityItem.HuddleActivity activityItem = new ActivityItem.HuddleActivity(HuddleKt.asHuddle(receiver.getHuddle().getFragments().getHuddleInfo()), user.getPhoto());
        return new ActivityRow(notificationId, message, subMessage, activityItem);
    }

    /**
     * Converts a [MyActivitiesQuery.Node] into a user-facing [ActivityRow].
     * Unsupported types yield a row holding [ActivityItem.NoActivity].
     */
    @NonNull
    public final static ActivityRow toNotificationItem(@NonNull MyActivitiesQuery.Node receiver) {
        // Checks run in a fixed order and the first non-null fragment wins, so moving a branch
        // changes which mapper handles a node that carries more than one fragment. SyroRel, Drops
        // and Giveaway fall through to later checks when their mapper yields null, so this method
        // never returns null.
        if (receiver.getAsNewFollowerActivity() != null) {
            // The first six fragment types return directly, because their overloads always build a
            // row and never yield null.
            return toNotificationItem(receiver.getAsNewFollowerActivity());
        }
        if (receiver.getAsVideoReactionActivity() != null) {
            return toNotificationItem(receiver.getAsVideoReactionActivity());
        }
        if (receiver.getAsVideoCommentActivity() != null) {
            return toNotificationItem(receiver.getAsVideoCommentActivity());
        }
        if (receiver.getAsCommentReactionActivity() != null) {
            return toNotificationItem(receiver.getAsCommentReactionActivity());
        }
        if (receiver.getAsCommentMentionActivity() != null) {
            return toNotificationItem(receiver.getAsCommentMentionActivity());
        }
        if (receiver.getAsCommentReplyActivity() != null) {
            return toNotificationItem(receiver.getAsCommentReplyActivity());
        }
        // A node whose SyroRel transfer is not a user transfer moves on to the Drops and Giveaway
        // checks. If neither yields a row, it reaches the later fragments or the random-id
        // fallback.
        MyActivitiesQuery.AsReceivedSyroRelFromUserActivity fM = receiver.getAsReceivedSyroRelFromUserActivity();
        if (fM != null) {
            ActivityRow result = toNotificationItem(fM);
            if (result != null) {
                    return result;
            }
        }
        MyActivitiesQuery.AsReceivedDropsFromUserActivity getdroplocationacitivty = receiver.getAsReceivedDropsFromUserActivity();
        if (getdroplocationacitivty != null) {
            ActivityRow result2 = toNotificationItem(getdroplocationacitivty);
            if (result2 != null) {
                    return result2;
            }
        }
        // Giveaway mapping is done inline rather than in an overload. It yields a row only when
        // the stub is a giveaway transfer; otherwise probing continues with the transcoding
        // checks.
        MyActivitiesQuery.AsGiveawaySettlementActivity asActivity = receiver.getAsGiveawaySettlementActivity();
        if (asActivity != null) {
                TransferStub transferStub = asActivity.getTransfer().getFragments().getTransferStub();
                TransferStub.AsGiveawayTransfer transfer =
                transferStub != null ? transferStub.getAsGiveawayTransfer() : null;
                ActivityRow result3;
                if (transfer == null) {
                    result3 = null;
                } else {
                    // The row id is the transfer id alone, with no createdAt or suffix, unlike
                    // every overload.
                    String transferId = (String) transfer.getId();
                    // The amount goes through toString and Long.parseLong before Math.abs, so -250
                    // prints as "Your 250 free drops expired". Text that is not a plain integer
                    // makes parseLong throw NumberFormatException.
                    String message = "Your " + Math.abs(Long.parseLong(transfer.getAmount().toString())) + " free drops expired";
                    Object createdAt = asActivity.getCreatedAt();
                    // createdAt is read defensively here: a non-String value gives a null instant
                    // and a null sub-message, which the row replaces with an empty string.
                    String createdAtText = createdAt instanceof String ? (String) createdAt : null;
                    Instant createdInstant = createdAtText == null ? null : ApolloResultsKt.parseInstant(createdAtText);
                    String subMessage = createdInstant == null ? null : SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatTimestamp(createdInstant);
                    // Every giveaway row uses LoadingActivity.INSTANCE as its item.
                    result3 = new ActivityRow(
                        transferId,
                        message,
                        subMessage != null ? subMessage : "",
                        ActivityItem.LoadingActivity.INSTANCE
                    );
                }
                if (result3 != null) {
                    return result3;
                }
            }
        // From here on each check returns directly, since the remaining overloads never yield
        // null.
        if (receiver.getAsVideoTranscodingSuccessActivity() != null) {
            return toNotificationItem(receiver.getAsVideoTranscodingSuccessActivity());
        }
        if (receiver.getAsVideoTranscodingFailureActivity() != null) {
            return toNotificationItem(receiver.getAsVideoTranscodingFailureActivity());
        }
        if (receiver.getAsVideoMentionActivity() != null) {
            return toNotificationItem(receiver.getAsVideoMentionActivity());
        }
        if (receiver.getAsNewSubscriberActivity() != null) {
            return toNotificationItem(receiver.getAsNewSubscriberActivity());
        }
        if (receiver.getAsHuddleMentionActivity() != null) {
            return toNotificationItem(receiver.getAsHuddleMentionActivity());
        }
        if (receiver.getAsHuddleReplyActivity() != null) {
            return toNotificationItem(receiver.getAsHuddleReplyActivity());
        }
        MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity asHDrops = receiver.getAsReceivedHuddleMessageDropsFromUserActivity();
        if (asHDrops != null) {
            return toNotificationItem(asHDrops);
        }
        // Reached when no fragment is set, or when only SyroRel, Drops or Giveaway were set and
        // all yielded null. The random UUID means the same node mapped twice gets two different
        // ids.
        return new ActivityRow(UUID.randomUUID().toString(), "", "", ActivityItem.NoActivity.INSTANCE);
    }

    @NonNull
    public static final BackgroundGradient toBackgroundGradient(@NonNull GradientType receiver) {
        // safeValueOf looks up the value by rawValue. A result of UNKNOWN__ is replaced with
        // DEFAULT, so callers never receive UNKNOWN__ from this method.
        BackgroundGradient gradient = BackgroundGradient.Companion.safeValueOf(receiver.rawValue);
        return (gradient == BackgroundGradient.UNKNOWN__) ? BackgroundGradient.DEFAULT : gradient;
    }

    @NonNull
    public static final GradientType fromBackgroundGradient(@NonNull BackgroundGradient receiver) {
        String rawValue = receiver.getRawValue();
        GradientType nUrl;
        GradientType[] nObject = GradientType.values();
        GradientType firstMatch = null;
        // Scans every GradientType in declaration order and stops at the first constant whose
        // rawValue equals the input's raw value. Objects.equals also counts two nulls as equal.
        for (int i = 0; i < nObject.length; i++) {
            nUrl = nObject[i];
            if (Objects.equals(nUrl.rawValue, rawValue)) {
                firstMatch = nUrl;
                break;
            }
        }
        // No match falls back to UNKNOWN__, and UNKNOWN__ from either path becomes DEFAULT. For
        // example, a raw value known to BackgroundGradient but absent from GradientType maps to
        // DEFAULT.
        GradientType targetType = firstMatch != null ? firstMatch : GradientType.UNKNOWN__;
        return targetType == GradientType.UNKNOWN__ ? GradientType.DEFAULT : targetType;
    }
}
