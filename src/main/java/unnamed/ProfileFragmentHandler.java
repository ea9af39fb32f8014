/*
 * Shows one of two pieces of UI from ProfileFragment in response to a Unit event. Id 0 inflates a
 * layout into a bottom-sheet dialog. Its unsubscribe button is bound to a DismissThenInvoke built
 * from the dialog and a RefreshProfileAction, and its cancel button to a DialogDismissReferenceAlt
 * holding the dialog. Id 1 shows a long Snackbar with a custom inflated layout pinned to the top,
 * and binds its action view to a SnackbarActionLambda for that snackbar. Both paths first check
 * that every required child view exists and throw a NullPointerException naming the first absent
 * one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dialog.SnackbarActionLambda;
import app.profile.ui.DialogDismissReferenceAlt;
import app.profile.ui.DismissThenInvoke;
import app.profile.ui.RefreshProfileAction;
import app.ui.util.LayoutInflaters;
import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.profile.main.ProfileFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileFragmentHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Object target;

   public ProfileFragmentHandler(int id, Object target) {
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
            // The value must be a non-null Unit; requireContext makes a fragment with no context
            // fail here before anything is inflated.
            Intrinsics.checkNotNullParameter((Unit) value, "it");
            Context context = ((ProfileFragment) this.target).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            View view = ((ProfileFragment) this.target).getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            String message = ((ProfileFragment) this.target).getString(2131952084);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.profile_fan_mail_sent)");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(message, "message");
            // The layout is inflated with no parent, so it stays detached until it is added to the
            // snackbar below.
            View layoutView = LayoutInflaters.from(context).inflate(2131558498, null, false);
            // missingId is always set to the id about to be looked up, so when a lookup returns
            // null the message below names exactly that view; for example, if the action text is
            // found but the image is not, missingId still holds the image id when control falls
            // out of the nested checks.
            int missingId = 2131362648;
            TextView actionView = (TextView) layoutView.findViewById(2131362648);
            if (actionView != null) {
               missingId = 2131362649;
               // The image view is only checked for presence and is never used afterwards.
               if ((ImageView) layoutView.findViewById(2131362649) != null) {
                  missingId = 2131362650;
                  TextView messageView = (TextView) layoutView.findViewById(2131362650);
                  if (messageView != null) {
                     LinearLayout layout = (LinearLayout) layoutView;
                     // Duration 0 is the long length, as the null-check message records.
                     Snackbar snackbar = Snackbar.make(view, message, 0);
                     Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, message, Snackbar.LENGTH_LONG)");
                     // The custom message view shows the text, and the built-in snackbar text view
                     // is hidden further down so the message does not appear twice.
                     messageView.setText(message);
                     ViewExtensionsKt.onClick(actionView, new SnackbarActionLambda(null, snackbar));
                     View snackbarView = snackbar.getView();
                     ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                     // Show the snackbar at the top of the screen.
                     if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        ((CoordinatorLayout.LayoutParams) layoutParams).gravity = 48;
                     } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) layoutParams).gravity = 48;
                     }

                     // The height comes from the inflated layout's minimum height, not from
                     // measuring it.
                     layoutParams.height = layout.getMinimumHeight();
                     snackbarView.setLayoutParams(layoutParams);
                     snackbar.getView().setBackgroundResource(2131231257);
                     // The snackbar view is cast to Snackbar.SnackbarLayout so the custom layout
                     // can be added as a child.
                     Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                     view = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
                     Intrinsics.checkNotNullExpressionValue(view, "findViewById<View>(R.id.snackbar_text)");
                     // INVISIBLE rather than GONE hides the default text view while it keeps its
                     // space in the layout.
                     view.setVisibility(View.INVISIBLE);
                     snackbarLayout.addView(layout);
                     // show is called only after the view is fully set up, so the custom layout is
                     // in place when the snackbar appears.
                     snackbar.show();
                     return Unit.INSTANCE;
                  }
               }
            }

            // Reached only when a required view was absent; getResourceName turns missingId into a
            // readable name for the exception message.
            String resourceName = layoutView.getResources().getResourceName(missingId);
            StringBuilder builder = new StringBuilder();
            builder.append("Missing required view with ID: ");
            builder.append(resourceName);
            throw new NullPointerException(builder.toString());
         }
      } else {
         Intrinsics.checkNotNullParameter((Unit) value, "it");
         Context context = ((ProfileFragment) this.target).requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         // The unsubscribe callback is built before inflation so it can be checked and then handed
         // to the button handler.
         RefreshProfileAction onUnsubscribe = new RefreshProfileAction((ProfileFragment) this.target);
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(onUnsubscribe, "onUnsubscribe");
         // Inflated without a parent; the dialog becomes its container through setContentView.
         View dialogView = LayoutInflaters.from(context).inflate(2131558557, null, false);
         // The snackbar path's missingId pattern is repeated here: seven views are checked in
         // order, and only the two buttons are kept.
         int missingId = 2131363477;
         if ((TextView) dialogView.findViewById(2131363477) != null) {
            missingId = 2131363478;
            if ((TextView) dialogView.findViewById(2131363478) != null) {
               missingId = 2131363479;
               Button cancelButton = (Button) dialogView.findViewById(2131363479);
               if (cancelButton != null) {
                  missingId = 2131363483;
                  Button unsubscribeButton = (Button) dialogView.findViewById(2131363483);
                  if (unsubscribeButton != null) {
                     missingId = 2131363480;
                     if ((TextView) dialogView.findViewById(2131363480) != null) {
                        missingId = 2131363481;
                        if ((TextView) dialogView.findViewById(2131363481) != null) {
                           missingId = 2131363482;
                           if ((TextView) dialogView.findViewById(2131363482) != null) {
                              // The root view must be a ConstraintLayout for this cast to succeed.
                              ConstraintLayout layout = (ConstraintLayout) dialogView;
                              com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
                              dialog.setContentView(layout);
                              ViewExtensionsKt.onClick(unsubscribeButton, new DismissThenInvoke(dialog, onUnsubscribe));
                              ViewExtensionsKt.onClick(cancelButton, new DialogDismissReferenceAlt(dialog));
                              // The dialog is shown only after both click handlers are attached.
                              dialog.show();
                              return Unit.INSTANCE;
                           }
                        }
                     }
                  }
               }
            }
         }

         String resourceName = dialogView.getResources().getResourceName(missingId);
         StringBuilder builder = new StringBuilder();
         builder.append("Missing required view with ID: ");
         builder.append(resourceName);
         throw new NullPointerException(builder.toString());
      }
   }
}
