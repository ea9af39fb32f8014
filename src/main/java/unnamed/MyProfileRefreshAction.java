/*
 * Gives MyProfileFragment a no-argument click action that calls toggleFlag on its view model and
 * returns Unit. Ids 0 and 1 run the same call, so the same flag flips whichever one is used.
 */
package unnamed;

import co.mellaren.app.my_profile.main.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyProfileRefreshAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public MyProfileRefreshAction(int id, Object target) {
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
            ((MyProfileFragment) this.target).getVm().toggleFlag();
            return Unit.INSTANCE;
         }
      } else {
         ((MyProfileFragment) this.target).getVm().toggleFlag();
         return Unit.INSTANCE;
      }
   }
}
