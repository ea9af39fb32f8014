/*
 * Switches ProfileFragment between its profile tabs: invoke writes USER_VIDEOS for id 0 or
 * USER_LIKED_VIDEOS for id 1 into the value returned by the view model's getSelectedTab, then
 * returns Unit.
 */
package unnamed;

import co.mellaren.app.profile.main.ProfileFragment;
import co.mellaren.app.profile.main.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePageSelector extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public ProfilePageSelector(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            // Ids other than 0 and 1 throw a NullPointerException and leave the selected tab
            // unchanged.
            throw null;
         } else {
            ProfileViewModel vm = ((ProfileFragment) this.target).getVm();
            vm.getSelectedTab().setValue(ProfileViewModel.ProfileTab.USER_LIKED_VIDEOS);
            return Unit.INSTANCE;
         }
      } else {
         ProfileViewModel vm = ((ProfileFragment) this.target).getVm();
         vm.getSelectedTab().setValue(ProfileViewModel.ProfileTab.USER_VIDEOS);
         return Unit.INSTANCE;
      }
   }
}
