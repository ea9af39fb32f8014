package app.settings.main;

import co.mellaren.app.settings.main.SettingsMainFragment;

/**
 * An interface for framework injection.
 */
public interface MainInjector {
    /**
     * Injects dependencies into the framework fragment.
     */
    void injectSettingsMainFragment(SettingsMainFragment fragment);
}
