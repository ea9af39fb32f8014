/*
 * Holds five no-argument actions that turn taps on a video comment into FeedAction messages sent
 * through the adapter's onAction callback. The roles of item and listener swap with the index: for
 * 0 and 3, item is the VideoCommentRow and listener the VideoCommentAdapter, while for 1, 2 and 4
 * it is the reverse. Index 0 replies to the comment. Indexes 1 and 2 both open the comment
 * creator's profile. Index 3 toggles the like, and index 4 opens the row's options.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.SafeUserProfile;
import app.video_feed.page.FeedAction;
import app.video_feed.page.VideoCommentAdapter;
import app.video_feed.page.VideoCommentRow;

public final class VideoItemEventAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object item;
    public final Object listener;

    @Override // m0.y.b.a
    public final Unit invoke() {
        String username;
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // An index outside 0 to 4 throws NullPointerException.
                            throw null;
                        }
                        ((VideoCommentAdapter) this.item).getOnAction().invoke(new FeedAction.OpenOptions((VideoCommentRow) this.listener));
                        return Unit.INSTANCE;
                    }
                    VideoCommentRow videoCommentRow = (VideoCommentRow) this.item;
                    // The message depends on the row's current isLiked. A liked row sends
                    // UnlikeComment and an unliked row sends LikeComment, both with the row's id.
                    if (videoCommentRow.isLiked()) {
                        ((VideoCommentAdapter) this.listener).getOnAction().invoke(new FeedAction.UnlikeComment(videoCommentRow.getId()));
                    } else {
                        ((VideoCommentAdapter) this.listener).getOnAction().invoke(new FeedAction.LikeComment(videoCommentRow.getId()));
                    }
                    return Unit.INSTANCE;
                }
                ((VideoCommentAdapter) this.item).getOnAction().invoke(new FeedAction.OpenProfile(((VideoCommentRow) this.listener).getCreatorSafeUserProfile().getId()));
                return Unit.INSTANCE;
            }
            ((VideoCommentAdapter) this.item).getOnAction().invoke(new FeedAction.OpenProfile(((VideoCommentRow) this.listener).getCreatorSafeUserProfile().getId()));
            return Unit.INSTANCE;
        }
        VideoCommentRow videoCommentRow2 = (VideoCommentRow) this.item;
        SafeUserProfile safeUserProfile = videoCommentRow2.getCreatorSafeUserProfile();
        // A reply is sent only when both the creator profile and its username are present.
        // Otherwise nothing is emitted.
        if (!(safeUserProfile == null || (username = safeUserProfile.getUsername()) == null)) {
            ((VideoCommentAdapter) this.listener).getOnAction().invoke(new FeedAction.ReplyComment(videoCommentRow2.getId(), username));
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor does not check types. item and listener must match the roles the chosen
     * index expects, or invoke fails with ClassCastException.
     */
    public VideoItemEventAction(int i, Object obj, Object obj2) {
        super(0);
        this.index = i;
        this.item = obj;
        this.listener = obj2;
    }
}
