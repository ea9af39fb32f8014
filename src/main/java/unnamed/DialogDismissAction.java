package unnamed;

import app.video_feed.page.actions.CommentMenuListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog before notifying the CommentMenuListener, so the callback runs with the
 * dialog already closed. Id 0 calls onFirstAction and id 1 calls onSecondAction.
 */
public final class DialogDismissAction extends Lambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;
   public final Object argument;

   public DialogDismissAction(int id, Object target, Object argument) {
      super(0);
      this.id = id;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
            ((CommentMenuListener) this.argument).onSecondAction();
            return Unit.INSTANCE;
         }
      } else {
         ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
         ((CommentMenuListener) this.argument).onFirstAction();
         return Unit.INSTANCE;
      }
   }
}
