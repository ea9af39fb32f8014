/*
 * Contract the injection component implements so the base fragment can fill a
 * SettingsSubscriptionsFragment.
 */
package app.settings.subscriptions;

import co.mellaren.app.settings.subscriptions.SettingsSubscriptionsFragment;

public interface SettingsSubscriptionsInjector {
    void injectSettingsSubscriptionsFragment(SettingsSubscriptionsFragment fragment);
}
