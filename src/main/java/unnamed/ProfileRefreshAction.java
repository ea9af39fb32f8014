/*
 * Gives ProfileFragment a no-argument action that calls toggleExpanded on its view model and
 * returns Unit. Ids 0 and 1 run the identical call, so both lead to the same toggle.
 */
package unnamed;

import co.mellaren.app.profile.main.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public ProfileRefreshAction(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
         } else {
            ((ProfileFragment) this.target).getVm().toggleExpanded();
            return Unit.INSTANCE;
         }
      } else {
         ((ProfileFragment) this.target).getVm().toggleExpanded();
         return Unit.INSTANCE;
      }
   }
}
