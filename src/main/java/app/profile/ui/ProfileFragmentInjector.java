/*
 * Component-side contract that ProfileFragmentBase casts to for injecting ProfileFragment.
 */
package app.profile.ui;

import co.mellaren.app.profile.main.ProfileFragment;

public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment receiver);
}
