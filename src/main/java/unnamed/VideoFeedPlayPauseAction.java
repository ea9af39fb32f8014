package unnamed;

import android.widget.ImageView;

import app.ui.util.VideoFeedState;
import app.ui.util.ViewExtensionsKt;
import app.video_feed.page.LikeCoroutine;
import app.core.base.video_feed.page.VideoFeedPageViewModel;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

/**
 * Index 0 likes the video, and index 1 updates the pause button and report visibility from the
 * player's state.
 */
public final class VideoFeedPlayPauseAction extends m0.y.c.n implements m0.y.b.a {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.a
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            VideoFeedState videoFeedState = ((VideoFeedPageFragment) this.fragment).playerHelper;
            // The action does nothing while playerHelper is null.
            if (videoFeedState != null) {
                m0.y.c.l.c(videoFeedState);
                // When h() is true, the pause button is shown and the report option is hidden.
                // When h() is false, only the report option is made visible.
                if (videoFeedState.player.h()) {
                    ImageView imageView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPauseBtn;
                    m0.y.c.l.d(imageView, "binding.videoFeedPauseBtn");
                    ViewExtensionsKt.show(imageView);
                    ((VideoFeedPageFragment) this.fragment).getVm().isReportVisible.setValue(Boolean.FALSE);
                } else {
                    ((VideoFeedPageFragment) this.fragment).getVm().isReportVisible.setValue(Boolean.TRUE);
                }
            }
            return m0.r.a;
        }
        VideoFeedPageViewModel vm = ((VideoFeedPageFragment) this.fragment).getVm();
        // LikeCoroutine is started only when isLiked passes the check against Boolean.FALSE, so a
        // liked or unset state starts nothing.
        if (m0.y.c.l.a(vm.isLiked.getValue(), Boolean.FALSE)) {
            m0.c0.b0.b.b.n.m1.v.R0(f0.p.a.l(vm), null, null, new LikeCoroutine(vm, null), 3, null);
        }
        return m0.r.a;
    }

    public VideoFeedPlayPauseAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}
