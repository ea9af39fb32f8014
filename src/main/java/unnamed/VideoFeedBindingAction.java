/*
 * Holds four one-argument handlers for a VideoFeedPageFragment. Each handler takes Unit and acts
 * on the fragment's view binding or its navigation. Index 0 clears focus from the new-comment
 * field. Index 1 plays the like animation. Index 2 calls reset on the binding's norveTro view.
 * Index 3 navigates through the fragment's NavController.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

import app.ui.util.NavControllerExtKt;
import app.ui.util.ViewExtensionsKt;
import app.video_feed.page.LikeAnimationListener;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.airbnb.lottie.LottieAnimationView;

public final class VideoFeedBindingAction extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.l
    public final Unit invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // An index outside 0 to 3 throws NullPointerException.
                        throw null;
                    }
                    // The Unit argument carries no data. It is only checked for null before the
                    // handler acts.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // NavHostFragment.findNavController throws IllegalStateException when the
                    // fragment is not inside a navigation host.
                    NavControllerExtKt.navigate(NavHostFragment.findNavController((VideoFeedPageFragment) this.fragment), 2131361901, null, 2);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).norveTro.reset();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            // The animation view is shown and the like button hidden before playback starts, so
            // the two swap places while the animation runs. LikeAnimationListener is given the
            // fragment itself.
            LottieAnimationView lottieAnimationView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPageLikeAnim;
            VideoFeedPageFragment videoFeedPageFragment = (VideoFeedPageFragment) this.fragment;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "");
            ViewExtensionsKt.show(lottieAnimationView);
            ImageView imageView = VideoFeedPageFragment.bindingOf(videoFeedPageFragment).videoFeedPageLikeBtn;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.videoFeedPageLikeBtn");
            ViewExtensionsKt.hide(imageView);
            LikeAnimationListener likeAnimationListener = new LikeAnimationListener(videoFeedPageFragment);
            // The listener is attached before playAnimation so that it is in place when the
            // animation starts.
            lottieAnimationView.addAnimatorListener(likeAnimationListener);
            lottieAnimationView.playAnimation();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Clearing focus takes focus away from the new-comment field.
        VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPageNewCommentEditText.clearFocus();
        return Unit.INSTANCE;
    }

    public VideoFeedBindingAction(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
