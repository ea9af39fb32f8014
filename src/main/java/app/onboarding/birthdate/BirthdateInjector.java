/*
 * Hook the fragment component must implement; BirthdateBaseFragment.inject casts its component to
 * this.
 */
package app.onboarding.birthdate;

import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateFragment;

public interface BirthdateInjector {

    void injectOnboardingBirthdateFragment(OnboardingBirthdateFragment fragment);

}
