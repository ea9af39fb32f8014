/*
 * Injection hook that PhotoBaseFragment.inject requires its fragment component to implement.
 */
package app.onboarding.photo;

import co.mellaren.app.onboarding.photo.OnboardingPhotoFragment;

public interface PhotoInjector {

    void injectOnboardingPhotoFragment(OnboardingPhotoFragment fragment);

}
