/*
 * Writes a Number value into VideoFeedPageFragment's game-mode bottom header, with the id choosing
 * which count it is. Id 0 handles comments: it sets the comment list visibility, the header
 * height, the count text and a singular or plural label. Id 1 writes the like count as plain text.
 * Id 2 formats the view count with US grouping and shows the count and its icon only when the
 * count is positive.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import java.text.DecimalFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoFeedCountUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public VideoFeedCountUpdater(int id, Object target) {
      super(1);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke(Object value) {
      int id = this.id;
      TextView countView;
      Unit unit;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               // Ids other than 0 to 2 throw a NullPointerException.
               throw null;
            } else {
               int viewCount = ((Number) value).intValue();
               countView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeaderViewCount;
               // Locale.US grouping means 12345 is shown as 12,345; the int is widened to long for
               // format.
               countView.setText(DecimalFormat.getInstance(Locale.US).format((long) viewCount));
               Intrinsics.checkNotNullExpressionValue(countView, "");
               boolean hasViews;
               // Zero or a negative count passes false to showIf for both the number and the icon.
               if (viewCount > 0) {
                  hasViews = true;
               } else {
                  hasViews = false;
               }

               ViewExtensionsKt.showIf(countView, hasViews);
               ImageView viewIcon = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeaderViewImg;
               Intrinsics.checkNotNullExpressionValue(viewIcon, "binding.videoFeedPageGameModeBottomHeaderViewImg");
               ViewExtensionsKt.showIf(viewIcon, viewCount > 0);
               return Unit.INSTANCE;
            }
         } else {
            countView = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeaderLikeCount;
            // The like count is written unformatted, so 12345 stays 12345, unlike the view count.
            countView.setText(String.valueOf(((Number) value).intValue()));
            unit = Unit.INSTANCE;
            return unit;
         }
      } else {
         int commentCount = ((Number) value).intValue();
         RecyclerView commentRecycler = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageCommentRecycler;
         Intrinsics.checkNotNullExpressionValue(commentRecycler, "binding.videoFeedPageCommentRecycler");
         boolean hasComments;
         if (commentCount > 0) {
            hasComments = true;
         } else {
            hasComments = false;
         }

         ViewExtensionsKt.setShown(commentRecycler, hasComments);
         // Header height in dp: expanded when there are comments, collapsed otherwise.
         VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeader.getLayoutParams().height = (int) TypedValue.applyDimension(1, commentCount > 0 ? 300.0F : 30.0F, ((VideoFeedPageFragment) this.target).getResources().getDisplayMetrics());
         VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeaderCommentCount.setText(String.valueOf(commentCount));
         // Only counts above 1 read Comments; 1 reads Comment, and so do 0 and negative counts.
         VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) this.target).videoFeedPageGameModeBottomHeaderCommentLabel.setText(commentCount > 1 ? "Comments" : "Comment");
         unit = Unit.INSTANCE;
         return unit;
      }
   }
}
