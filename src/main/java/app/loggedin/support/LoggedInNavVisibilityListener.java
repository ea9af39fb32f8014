package app.loggedin.support;

import app.ui.binding.BottomNavBinding;

import app.ui.util.ViewExtensionsKt;

import co.mellaren.app.loggedIn.LoggedInFragment;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import m0.y.c.l;

/**
 * Shows or hides the bottom navigation of a LoggedInFragment, and does nothing while that fragment
 * is not visible.
 */
public final class LoggedInNavVisibilityListener implements o0.a.a.a.d {
  public final LoggedInFragment fragment;

  // Hides the bottom navigation on true, otherwise runs BottomNavSetupAction after 50 ms.
  @Override
  public final void a(boolean z2) {
    LoggedInFragment showNavAfter = this.fragment;
    int i = LoggedInFragment.DEFAULT_VALUE;
    l.e(showNavAfter, "this$0");
    if (showNavAfter.isVisible()) {
      if (z2) {
        BottomNavigationView loggedInNavigationView = ((BottomNavBinding) showNavAfter.getBinding()).navigationBar;
        l.d(loggedInNavigationView, "binding.loggedInNavigationView");
        ViewExtensionsKt.setGone(loggedInNavigationView);
        return;
      }
      // Visibility is checked only now, not again when the delayed action runs.
      SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.runDelayed(50L, new BottomNavSetupAction(showNavAfter));
    }
  }

  public LoggedInNavVisibilityListener(LoggedInFragment loggedInFragment) {
    this.fragment = loggedInFragment;
  }
}
