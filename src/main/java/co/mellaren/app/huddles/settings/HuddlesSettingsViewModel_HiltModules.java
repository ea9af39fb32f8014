/*
 * Binds HuddlesSettingsViewModel as a ViewModel and provides its fully qualified class name as its
 * key; none of these classes can be instantiated.
 */
package co.mellaren.app.huddles.settings;

import androidx.lifecycle.ViewModel;

public final class HuddlesSettingsViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HuddlesSettingsViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "co.mellaren.app.huddles.settings.HuddlesSettingsViewModel";
        }
    }

    private HuddlesSettingsViewModel_HiltModules() {
    }
}
