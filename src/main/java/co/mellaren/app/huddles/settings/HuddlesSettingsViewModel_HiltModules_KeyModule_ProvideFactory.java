/*
 * Supplies the view model key string from KeyModule through a single shared Provider: create
 * returns the instance in InstanceHolder, and get and the static provide return the same string.
 */
package co.mellaren.app.huddles.settings;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = HuddlesSettingsViewModel_HiltModules.KeyModule.provide();
        // Throws with this message if KeyModule.provide returns null.
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}
