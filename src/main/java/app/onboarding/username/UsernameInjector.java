package app.onboarding.username;

import co.mellaren.app.onboarding.username.OnboardingUsernameFragment;

/**
 * Injection hook the fragment component must implement for UsernameBaseFragment.inject's cast to
 * succeed.
 */
public interface UsernameInjector {

    void injectOnboardingUsernameFragment(OnboardingUsernameFragment fragment);

}
