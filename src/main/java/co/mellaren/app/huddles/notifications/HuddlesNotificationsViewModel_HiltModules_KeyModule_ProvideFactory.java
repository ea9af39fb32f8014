/*
 * Exposes the HuddlesNotificationsViewModel key string as a Provider. Both get and the static
 * provide read KeyModule.provide and throw a NullPointerException if the result is null. create
 * returns a single shared instance kept in a nested holder class, which the JVM initialises on
 * first access.
 */
package co.mellaren.app.huddles.notifications;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        String key = HuddlesNotificationsViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        private static final HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
