/*
 * Binds a list position to an ItemCallbacks pair so it can be run later without arguments: invoke
 * passes the stored position to onPrimary for id 0 or onSecondary for id 1 and returns Unit.
 */
package unnamed;

import app.common.list.ItemCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntActionInvoker extends Lambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final int position;
   public final Object target;

   public IntActionInvoker(int id, int position, Object target) {
      super(0);
      this.id = id;
      this.position = position;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            // Any other id throws a NullPointerException and neither callback runs.
            throw null;
         } else {
            ((ItemCallbacks) this.target).onSecondary.invoke(this.position);
            return Unit.INSTANCE;
         }
      } else {
         ((ItemCallbacks) this.target).onPrimary.invoke(this.position);
         return Unit.INSTANCE;
      }
   }
}
