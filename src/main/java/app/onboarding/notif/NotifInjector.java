/*
 * Injection hook that NotifBaseFragment.inject casts its fragment component to.
 */
package app.onboarding.notif;

import co.mellaren.app.onboarding.notif.OnboardingNotifFragment;

public interface NotifInjector {

    void injectOnboardingNotifFragment(OnboardingNotifFragment fragment);

}
