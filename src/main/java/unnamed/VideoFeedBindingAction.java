package unnamed;

import android.widget.ImageView;

import app.ui.util.NavControllerExtKt;
import app.ui.util.ViewExtensionsKt;
import app.video_feed.page.LikeAnimationListener;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A one-argument action whose argument is only checked as the "it" value and then ignored. Index 0
 * clears input focus, 1 plays the like animation, 2 calls c() on the layout, and 3 navigates.
 */
public final class VideoFeedBindingAction extends m0.y.c.n implements m0.y.b.l {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.l
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    m0.y.c.l.e((m0.r) obj, "it");
                    NavControllerExtKt.navigate(f0.p.a.f((VideoFeedPageFragment) this.fragment), 2131361901, null, 2);
                    return m0.r.a;
                }
                m0.y.c.l.e((m0.r) obj, "it");
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedLayout.c();
                return m0.r.a;
            }
            m0.y.c.l.e((m0.r) obj, "it");
            // The animation view replaces the like button while it runs.
            LottieAnimationView lottieAnimationView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedLikeAnimation;
            VideoFeedPageFragment videoFeedPageFragment = (VideoFeedPageFragment) this.fragment;
            m0.y.c.l.d(lottieAnimationView, "");
            ViewExtensionsKt.show(lottieAnimationView);
            ImageView imageView = VideoFeedPageFragment.bindingOf(videoFeedPageFragment).videoFeedPageLikeBtn;
            m0.y.c.l.d(imageView, "binding.videoFeedPageLikeBtn");
            ViewExtensionsKt.hide(imageView);
            LikeAnimationListener likeAnimationListener = new LikeAnimationListener(videoFeedPageFragment);
            // The listener is added before d() is called, so it is in place for whatever d()
            // triggers. Each invocation adds another listener to the same list.
            lottieAnimationView.n.j.j.add(likeAnimationListener);
            lottieAnimationView.d();
            return m0.r.a;
        }
        m0.y.c.l.e((m0.r) obj, "it");
        VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedInput.clearFocus();
        return m0.r.a;
    }

    public VideoFeedBindingAction(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
