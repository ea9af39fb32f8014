/*
 * Listens for soft keyboard changes on a LoggedInFragment and shows or hides its bottom navigation
 * view. The listener keeps only the fragment and reads its binding on each event.
 */
package app.loggedin.support;

import app.ui.binding.BottomNavBinding;

import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.loggedIn.LoggedInFragment;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class LoggedInNavVisibilityListener implements KeyboardVisibilityEventListener {
  public final LoggedInFragment fragment;

  // Hides the bottom navigation on true, otherwise runs BottomNavSetupAction after 50 ms.
  @Override
  public final void onVisibilityChanged(boolean z2) {
    LoggedInFragment showNavAfter = this.fragment;
    Intrinsics.checkNotNullParameter(showNavAfter, "this$0");
    // Skipped while the fragment is not visible, so a keyboard event after leaving the screen
    // leaves its binding untouched.
    if (showNavAfter.isVisible()) {
      if (z2) {
        BottomNavigationView loggedInNavigationView = ((BottomNavBinding) showNavAfter.getBinding()).loggedInNavigationView;
        Intrinsics.checkNotNullExpressionValue(loggedInNavigationView, "binding.loggedInNavigationView");
        ViewExtensionsKt.setGone(loggedInNavigationView);
        return;
      }
      SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.runDelayed(50L, new BottomNavSetupAction(showNavAfter));
    }
  }

  public LoggedInNavVisibilityListener(LoggedInFragment loggedInFragment) {
    this.fragment = loggedInFragment;
  }
}
