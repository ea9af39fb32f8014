/*
 * Exposes the HuddlesMessagesPageViewModel key string as a Provider. Both get and the static
 * provide read KeyModule.provide and throw a NullPointerException if the result is null. create
 * returns a single shared instance kept in a nested holder class, which the JVM initialises on
 * first access.
 */
package co.mellaren.app.huddles.messages.page;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        String key = HuddlesMessagesPageViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        private static final HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
