package app.settings.following;

import co.mellaren.app.settings.following.SettingsFollowingFragment;

/**
 * An interface for framework injection.
 */
public interface FollowingInjector {
    /**
     * Injects dependencies into the framework fragment.
     */
    void injectSettingsFollowingFragment(SettingsFollowingFragment fragment);
}
