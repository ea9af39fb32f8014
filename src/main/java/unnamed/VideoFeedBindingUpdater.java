/*
 * Reacts to a Boolean flag by updating VideoFeedPageFragment's binding, with the id choosing what
 * the flag controls. Id 0 swaps the last-comment and new-comment views, but only while the view
 * model's isCommentMode is FALSE. Id 1 switches the normal and game-mode bottom headers, picks the
 * container background and swaps the comment views. It also reports the flag to the parent
 * fragment if that parent is a PlaybackStateListener. Id 2 only shows the container when the flag
 * is true, and id 3 toggles the like button against its animation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.util.ViewExtensionsKt;
import app.video_feed.page.PlaybackStateListener;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoFeedBindingUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public VideoFeedBindingUpdater(int id, Object target) {
      super(1);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke(Object value) {
      // The value is unboxed at once, so a null or non-Boolean value throws before any id is
      // examined, even for an unknown id.
      boolean active = (Boolean) value;
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      // listener stays null unless the parent fragment implements PlaybackStateListener, which
      // makes the callback at the end of id 1 optional.
      PlaybackStateListener listener = null;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id == 3) {
                  ImageView likeButton = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageLikeBtn;
                  Intrinsics.checkNotNullExpressionValue(likeButton, "binding.videoFeedPageLikeBtn");
                  // The static button gets the negated flag and the animation gets the flag
                  // itself.
                  ViewExtensionsKt.showIf(likeButton, !active);
                  LottieAnimationView likeAnimation = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageLikeAnim;
                  Intrinsics.checkNotNullExpressionValue(likeAnimation, "binding.videoFeedPageLikeAnim");
                  ViewExtensionsKt.setShown(likeAnimation, active);
                  return unit;
               } else {
                  // Ids outside 0 to 3 throw a NullPointerException.
                  throw null;
               }
            } else {
               // Id 2 never hides the container, so a false value changes nothing.
               if (active) {
                  ConstraintLayout container = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageContainer;
                  Intrinsics.checkNotNullExpressionValue(container, "binding.videoFeedPageContainer");
                  ViewExtensionsKt.show(container);
               }

               return unit;
            }
         } else {
            ConstraintLayout normalHeader = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageNormalBottomHeader;
            Intrinsics.checkNotNullExpressionValue(normalHeader, "binding.videoFeedPageNormalBottomHeader");
            // The normal header gets the negated flag and the game-mode header gets the flag
            // itself, so the two always receive opposite values.
            ViewExtensionsKt.setShown(normalHeader, !active);
            ConstraintLayout gameModeHeader = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeader;
            Intrinsics.checkNotNullExpressionValue(gameModeHeader, "binding.videoFeedPageGameModeBottomHeader");
            ViewExtensionsKt.setShown(gameModeHeader, active);
            View container = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageContainer;
            // The default background is used unless the flag is true and the comment count is
            // above zero; for example, true with a count of 3 picks the other resource, while true
            // with a null count is treated as 0 and keeps the default.
            int background = 2131231473;
            if (active) {
               Integer count = ((VideoFeedPageFragment) this.target).getVm().commentCount.getValue();
               if (count == null) {
                  count = 0;
               }

               if (count > 0) {
                  background = 2131231472;
               }
            }

            container.setBackgroundResource(background);
            // With the flag true, the new-comment view is shown and the last comment is hidden
            // every time. With it false, the edit text loses focus, and the views swap back only
            // if hasLastComment is exactly TRUE, so a null or FALSE value leaves them as they are.
            if (active) {
               LinearLayout newComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageNewComment;
               Intrinsics.checkNotNullExpressionValue(newComment, "binding.videoFeedPageNewComment");
               ViewExtensionsKt.show(newComment);
               ConstraintLayout lastComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageLastComment;
               Intrinsics.checkNotNullExpressionValue(lastComment, "binding.videoFeedPageLastComment");
               ViewExtensionsKt.hide(lastComment);
            } else {
               VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageNewCommentEditText.clearFocus();
               if (Intrinsics.areEqual(((VideoFeedPageFragment) this.target).getVm().hasLastComment.getValue(), Boolean.TRUE)) {
                  ConstraintLayout lastComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageLastComment;
                  Intrinsics.checkNotNullExpressionValue(lastComment, "binding.videoFeedPageLastComment");
                  ViewExtensionsKt.show(lastComment);
                  LinearLayout newComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageNewComment;
                  Intrinsics.checkNotNullExpressionValue(newComment, "binding.videoFeedPageNewComment");
                  ViewExtensionsKt.hide(newComment);
               }
            }

            // The parent is checked on each call, so a parent that is not a PlaybackStateListener,
            // or no parent at all, just skips the callback.
            Fragment parent = ((VideoFeedPageFragment) this.target).getParentFragment();
            if (parent instanceof PlaybackStateListener) {
               listener = (PlaybackStateListener) parent;
            }

            if (listener != null) {
               listener.onPlayingChanged(active);
            }

            return unit;
         }
      } else {
         // Runs only when isCommentMode (the game-mode flag) is exactly FALSE. A null or TRUE value
         // leaves both views untouched.
         if (Intrinsics.areEqual(((VideoFeedPageFragment) this.target).getVm().isCommentMode.getValue(), Boolean.FALSE)) {
            ConstraintLayout lastComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageLastComment;
            Intrinsics.checkNotNullExpressionValue(lastComment, "binding.videoFeedPageLastComment");
            // The last-comment view receives the flag and the new-comment view receives its
            // negation.
            ViewExtensionsKt.showIf(lastComment, active);
            LinearLayout newComment = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageNewComment;
            Intrinsics.checkNotNullExpressionValue(newComment, "binding.videoFeedPageNewComment");
            ViewExtensionsKt.showIf(newComment, !active);
         }

         return unit;
      }
   }
}
