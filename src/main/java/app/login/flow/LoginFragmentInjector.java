/*
 * Injects a LoginFragment's dependencies; LoginBaseFragment.inject calls it once.
 */
package app.login.flow;

import co.mellaren.app.login.LoginFragment;

public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragmentInjectable);
}
