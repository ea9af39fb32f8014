/*
 * A zero-argument callback bound to a VideoFeedPageFragment whose case index picks one action on
 * the video feed page. The choices are entering comment mode, posting a comment, two like-button
 * variants, opening the creator's profile, or showing a subscribe dialog. Most cases go through
 * the fragment's view model. The cases that use requireContext or getView need the fragment to
 * still be attached.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

import app.profile.ui.SubscribeActionDialog;
import app.video_feed.page.ReloadLastVideoAction;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.airbnb.lottie.LottieAnimationView;

public final class VideoFeedFragmentAction extends Lambda<Unit> implements Function0<Unit> {

    public final int caseIndex;
    public final Object fragment;

    public VideoFeedFragmentAction(int caseIndex, Object fragment) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0:
                ((VideoFeedPageFragment) this.fragment).getVm().isCommentMode.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((VideoFeedPageFragment) this.fragment).postComment();
                return Unit.INSTANCE;
            case 2:
                // Rewinds the like animation to its first frame before the view model handles the
                // action click.
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPageLikeAnim.setProgress(0.0F);
                ((VideoFeedPageFragment) this.fragment).getVm().onActionClick();
                return Unit.INSTANCE;
            case 3:
                View view = ((VideoFeedPageFragment) this.fragment).getView();
                // The action click is forwarded only while the animation view found by that id
                // isn't running, so taps during playback are ignored.
                if (!((LottieAnimationView) (view == null ? null : view.findViewById(2131363549))).isAnimating()) {
                    ((VideoFeedPageFragment) this.fragment).getVm().onActionClick();
                }
                return Unit.INSTANCE;
            case 4:
                String selectedId = ((VideoFeedPageFragment) this.fragment).getVm().getCreatorId();
                // Without a creator id, nothing happens.
                if (selectedId != null) {
                    ((VideoFeedPageFragment) this.fragment).getVm().openUserProfile(selectedId);
                }
                return Unit.INSTANCE;
            case 5:
                Context context = ((VideoFeedPageFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Shows the VIEW_PROFILE subscribe dialog and passes it a ReloadLastVideoAction
                // for this fragment as its callback.
                SubscribeActionDialog.show(context, SubscribeActionDialog.ActionType.VIEW_PROFILE, new ReloadLastVideoAction((VideoFeedPageFragment) this.fragment)).show();
                return Unit.INSTANCE;
            default:
                // Indices outside 0 to 5 throw NullPointerException.
                throw null;
        }
    }
}
