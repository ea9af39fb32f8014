/*
 * Navigates from MyProfileFragment when a Unit event arrives: invoke checks the value is non-null,
 * finds the fragment's NavController and calls the navigate extension with one of two destination
 * ids, chosen by id 0 or 1.
 */
package unnamed;

import app.ui.util.NavControllerExtKt;

import co.mellaren.app.my_profile.main.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyProfileNavigation extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public MyProfileNavigation(int id, Object target) {
      super(1);
      this.id = id;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            // The cast and null check mean the value must be a non-null Unit; a null value fails
            // here before any navigation happens.
            Intrinsics.checkNotNullParameter((Unit) value, "it");
            NavControllerExtKt.navigate(androidx.navigation.fragment.NavHostFragment.findNavController((MyProfileFragment) this.target), 2131361900, null, 2);
            return Unit.INSTANCE;
         }
      } else {
         Intrinsics.checkNotNullParameter((Unit) value, "it");
         NavControllerExtKt.navigate(androidx.navigation.fragment.NavHostFragment.findNavController((MyProfileFragment) this.target), 2131361899, null, 2);
         return Unit.INSTANCE;
      }
   }
}
