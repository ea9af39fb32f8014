package unnamed;

import android.content.Context;
import android.view.View;

import app.profile.ui.SubscribeActionDialog;
import app.video_feed.page.ReloadLastVideoAction;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.airbnb.lottie.LottieAnimationView;

public final class VideoFeedFragmentAction extends m0.y.c.n implements m0.y.b.a {

    public final int caseIndex;
    public final Object fragment;

    public VideoFeedFragmentAction(int caseIndex, Object fragment) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // There are six no-argument actions on a VideoFeedPageFragment, chosen by caseIndex, and
        // any other index throws.
        switch (caseIndex) {
            case 0:
                ((VideoFeedPageFragment) this.fragment).getVm().actionRequested.setValue(Boolean.TRUE);
                return m0.r.a;
            case 1:
                ((VideoFeedPageFragment) this.fragment).handleAction();
                return m0.r.a;
            case 2:
                // The animation is reset to its start before the reaction is triggered, so it
                // replays from the first frame.
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPageAnimation.setProgress(0.0F);
                ((VideoFeedPageFragment) this.fragment).getVm().triggerReaction();
                return m0.r.a;
            case 3:
                View view = ((VideoFeedPageFragment) this.fragment).getView();
                // The reaction is triggered only when n.l() on the animation view returns false.
                if (!((LottieAnimationView) (view == null ? null : view.findViewById(2131363549))).n.l()) {
                    ((VideoFeedPageFragment) this.fragment).getVm().triggerReaction();
                }
                return m0.r.a;
            case 4:
                // This re-selects the currently selected id, and nothing happens when none is
                // selected.
                String selectedId = ((VideoFeedPageFragment) this.fragment).getVm().selectedId;
                if (selectedId != null) {
                    ((VideoFeedPageFragment) this.fragment).getVm().select(selectedId);
                }
                return m0.r.a;
            case 5:
                Context context = ((VideoFeedPageFragment) this.fragment).requireContext();
                m0.y.c.l.d(context, "requireContext()");
                // The view-profile dialog gets a ReloadLastVideoAction bound to this fragment.
                SubscribeActionDialog.show(context, SubscribeActionDialog.ActionType.VIEW_PROFILE, new ReloadLastVideoAction((VideoFeedPageFragment) this.fragment)).show();
                return m0.r.a;
            default:
                throw null;
        }
    }
}
