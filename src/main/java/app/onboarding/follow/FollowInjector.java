/*
 * Injection hook that FollowBaseFragment.inject expects its fragment component to implement.
 */
package app.onboarding.follow;

import co.mellaren.app.onboarding.follow.OnboardingFollowFragment;

public interface FollowInjector {

    void injectOnboardingFollowFragment(OnboardingFollowFragment fragment);

}
