/*
 * Posts the page's comment when the keyboard's send action fires in the comment field.
 */
package app.video_feed.page;

import android.view.KeyEvent;
import android.widget.TextView;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {

    public final VideoFeedPageFragment fragment;

    public CommentEditorActionListener(VideoFeedPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final VideoFeedPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Other actions return false so the field's default handling runs; after posting, true
        // marks the action as consumed.
        if (i != 4) return false;

        // 4 is EditorInfo.IME_ACTION_SEND
        this$0.postComment();
        return true;
    }

}
