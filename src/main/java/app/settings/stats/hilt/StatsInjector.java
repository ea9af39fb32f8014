package app.settings.stats.hilt;

import co.mellaren.app.settings.stats.SettingsStatsFragment;

/**
 * An interface for framework injection.
 */
public interface StatsInjector {
    /**
     * Injects dependencies into the framework fragment.
     */
    void injectSettingsStatsFragment(SettingsStatsFragment fragment);
}
