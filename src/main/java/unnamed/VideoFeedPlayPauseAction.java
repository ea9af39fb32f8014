/*
 * Holds two no-argument actions for a VideoFeedPageFragment. Index 0 calls onActionClick on the
 * view model, but only when isLiked holds exactly FALSE. Index 1 checks whether the player is
 * playing: if so it shows the pause button and sets isReportVisible to FALSE, otherwise it sets
 * isReportVisible to TRUE.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

import app.ui.util.VideoFeedState;
import app.ui.util.ViewExtensionsKt;
import app.video_feed.page.VideoFeedPageViewModel;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

public final class VideoFeedPlayPauseAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.a
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // An index other than 0 or 1 throws NullPointerException.
                throw null;
            }
            // playerHelper can be null, and then index 1 does nothing. checkNotNull below only
            // repeats the check that has just passed.
            VideoFeedState videoFeedState = ((VideoFeedPageFragment) this.fragment).playerHelper;
            if (videoFeedState != null) {
                Intrinsics.checkNotNull(videoFeedState);
                // While playing, the pause button is shown and the report flag set to FALSE. When
                // not playing, only the flag is set to TRUE and the pause button is left as it is.
                if (videoFeedState.getPlayer().isPlaying()) {
                    ImageView imageView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.fragment).videoFeedPauseBtn;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.videoFeedPauseBtn");
                    ViewExtensionsKt.show(imageView);
                    ((VideoFeedPageFragment) this.fragment).getVm().isReportVisible.setValue(Boolean.FALSE);
                } else {
                    ((VideoFeedPageFragment) this.fragment).getVm().isReportVisible.setValue(Boolean.TRUE);
                }
            }
            return Unit.INSTANCE;
        }
        VideoFeedPageViewModel vm = ((VideoFeedPageFragment) this.fragment).getVm();
        // areEqual with FALSE means a null isLiked does nothing, the same as TRUE. For example,
        // null leads to no call, FALSE leads to onActionClick, and TRUE leads to no call.
        if (Intrinsics.areEqual(vm.isLiked.getValue(), Boolean.FALSE)) {
            vm.onActionClick();
        }
        return Unit.INSTANCE;
    }

    public VideoFeedPlayPauseAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}
