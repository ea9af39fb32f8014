/*
 * A one-argument Kotlin callback that puts a string into a VideoFeedPageFragment's comment area or
 * title, or uses it to navigate, as chosen by the case index. Each case casts the input to String
 * and reaches views through VideoFeedPageFragment.bindingOf, so the fragment's binding must exist
 * when invoke runs.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.util.ImageLoader;
import app.ui.util.NavControllerExtKt;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.google.android.material.imageview.ShapeableImageView;

import app.ActionToProfileFragment;

public final class VideoFeedCommentCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final int caseIndex;
    public final Object fragment;

    public VideoFeedCommentCallback(int caseIndex, Object fragment) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object input) {
        switch (caseIndex) {
            case 0:
                // The input is passed to ImageLoader.loadUserImage as the source for the
                // new-comment avatar view.
                String url = (String) input;
                ShapeableImageView view = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPageNewCommentUserImg;
                Intrinsics.checkNotNullExpressionValue(view, "binding.videoFeedPageNewCommentUserImg");
                ImageLoader.loadUserImage(view, url);
                return Unit.INSTANCE;
            case 1:
                String text = (String) input;
                // Fails fast on a null string before the edit box is touched.
                Intrinsics.checkNotNullParameter(text, "focusWith");
                // The text is cleared and then appended to, so the box ends up holding exactly the
                // input. For example, old "hi" and input "@ann " leave "@ann ". A null Editable
                // skips the step.
                Editable oldText = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPageNewCommentEditText.getText();
                if (oldText != null) {
                    oldText.clear();
                }
                Editable newText = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPageNewCommentEditText.getText();
                if (newText != null) {
                    newText.append(text);
                }
                // Focuses the box, then asks the fragment to show the soft keyboard for that same
                // view.
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPageNewCommentEditText.requestFocus();
                VideoFeedPageFragment pageFragment = (VideoFeedPageFragment) fragment;
                AppCompatEditText editText = VideoFeedPageFragment.bindingOf(pageFragment).videoFeedPageNewCommentEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.videoFeedPageNewCommentEditText");
                pageFragment.showSoftKeyboard(editText);
                return Unit.INSTANCE;
            case 2:
                String label = (String) input;
                VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPageTitle.setText(label);
                return Unit.INSTANCE;
            case 3:
                String userId = (String) input;
                Intrinsics.checkNotNullParameter(userId, "it");
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(userId, "userId");
                // Builds profile directions for the user id with null as the second argument, then
                // navigates with the fragment's NavController through NavControllerExtKt.navigate.
                ActionToProfileFragment navDirections = new ActionToProfileFragment(userId, null);
                NavControllerExtKt.navigate(NavHostFragment.findNavController((VideoFeedPageFragment) fragment), navDirections);
                return Unit.INSTANCE;
            default:
                // Indices outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }
}
