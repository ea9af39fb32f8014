/*
 * Injects a LoggedInFragment's dependencies; LoggedInBaseFragment.inject calls it once.
 */
package app.loggedin.support;

import co.mellaren.app.loggedIn.LoggedInFragment;

public interface LoggedInFragmentInjector {
  void injectLoggedInFragment(LoggedInFragment loggedInFragmentInjectable);
}
