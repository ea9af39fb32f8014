package app.video_feed.page;

import android.view.View;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PageToggleClickListener implements View.OnClickListener {

    public final VideoFeedPageFragment fragment;

    public PageToggleClickListener(VideoFeedPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final VideoFeedPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Acts only while isCommentMode is true, so a click can only switch it to false. A false or
        // null value is left unchanged.
        if (Intrinsics.areEqual((Object) this$0.getVm().isCommentMode.getValue(), (Object) Boolean.TRUE)) {
            VideoFeedPageViewModel vm = this$0.getVm();
            Boolean value = vm.isCommentMode.getValue();
            if (value != null) {
                vm.isCommentMode.setValue(!value);
            }
        }
    }

}
