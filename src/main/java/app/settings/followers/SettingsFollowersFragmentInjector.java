/*
 * Contract the component fulfils so SettingsFollowersFragmentBase.inject can inject
 * SettingsFollowersFragment.
 */
package app.settings.followers;

import co.mellaren.app.settings.followers.SettingsFollowersFragment;

public interface SettingsFollowersFragmentInjector {
    void injectSettingsFollowersFragment(SettingsFollowersFragment receiver);
}
