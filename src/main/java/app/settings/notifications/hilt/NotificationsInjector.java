package app.settings.notifications.hilt;

import co.mellaren.app.settings.notifications.SettingsNotificationsFragment;

/**
 * An interface for framework injection.
 */
public interface NotificationsInjector {
    /**
     * Injects dependencies into the framework fragment.
     */
    void injectSettingsNotificationsFragment(SettingsNotificationsFragment fragment);
}
