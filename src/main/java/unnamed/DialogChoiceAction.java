/*
 * Runs one of two choices from a bottom-sheet dialog: invoke first dismisses the stored
 * BottomSheetDialog and only then calls the SubsActionCallbacks argument, onViewProfile for id 0
 * and onSubscribe for id 1.
 */
package unnamed;

import app.profile.ui.SubsActionCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogChoiceAction extends Lambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;
   public final Object argument;

   public DialogChoiceAction(int id, Object target, Object argument) {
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
            // Ids other than 0 and 1 throw a NullPointerException, and the dialog is not dismissed
            // in that case.
            throw null;
         } else {
            ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
            ((SubsActionCallbacks) this.argument).onSubscribe();
            return Unit.INSTANCE;
         }
      } else {
         ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
         ((SubsActionCallbacks) this.argument).onViewProfile();
         return Unit.INSTANCE;
      }
   }
}
