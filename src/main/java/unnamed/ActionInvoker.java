/*
 * Adapts a ChatListAdapter callback into a no-argument function: invoke passes the stored ChatRow
 * to the adapter's participant-click handler for id 0 or its item-click handler for id 1, then
 * returns Unit.
 */
package unnamed;

import app.chat.list.inject.ChatListAdapter;
import app.chat.model.ChatRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;
   public final Object argument;

   public ActionInvoker(int id, Object target, Object argument) {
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
            // Any id other than 0 or 1 ends here in a NullPointerException, because throw null
            // throws one.
            throw null;
         } else {
            ((ChatListAdapter) this.target).getOnItemClick().invoke((ChatRow) this.argument);
            return Unit.INSTANCE;
         }
      } else {
         ((ChatListAdapter) this.target).getOnParticipantClick().invoke((ChatRow) this.argument);
         return Unit.INSTANCE;
      }
   }
}
