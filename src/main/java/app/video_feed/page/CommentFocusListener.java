/*
 * Switches the comment bar between its idle and editing layouts as the comment field gains or
 * loses focus. The actions container gets the opposite flag to the user avatar and the post
 * button, so focus shows the avatar and post button and hides the actions, and blur does the
 * reverse. The keyboard and isCommentMode are then updated on the page's fragment and view model.
 */
package app.video_feed.page;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProfileScreenBinding;

import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentFocusListener implements View.OnFocusChangeListener {

    public final VideoFeedPageFragment fragment;

    public CommentFocusListener(VideoFeedPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        VideoFeedPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The binding is cast to ProfileScreenBinding to reach these views; each of the three
        // setVisibleIf calls uses focused or its negation.
        ConstraintLayout constraintLayout = ((ProfileScreenBinding) this$0.getBinding()).videoFeedPageActionsContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.videoFeedPageActionsContainer");
        ViewExtensionsKt.setVisibleIf(constraintLayout, !focused);

        ShapeableImageView shapeableImageView = ((ProfileScreenBinding) this$0.getBinding()).videoFeedPageNewCommentUserImg;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.videoFeedPageNewCommentUserImg");
        ViewExtensionsKt.setVisibleIf(shapeableImageView, focused);

        TextView postButton = ((ProfileScreenBinding) this$0.getBinding()).videoFeedPageNewCommentPostBtn;
        Intrinsics.checkNotNullExpressionValue(postButton, "binding.videoFeedPageNewCommentPostBtn");
        ViewExtensionsKt.setVisibleIf(postButton, focused);

        // On losing focus, the keyboard is hidden through the view that lost it. On gaining focus,
        // isCommentMode is forced to true.
        if (!focused) {
            // The view passed to the callback is required to be non-null before it is given to
            // hideSoftKeyboard.
            Intrinsics.checkNotNullExpressionValue(view, "v");
            this$0.hideSoftKeyboard(view);
        } else {
            // Nothing here ever sets isCommentMode back to false when focus is lost.
            this$0.getVm().isCommentMode.setValue(Boolean.TRUE);
        }
    }

}
