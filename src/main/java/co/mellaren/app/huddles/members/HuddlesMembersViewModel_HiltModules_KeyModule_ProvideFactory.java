/*
 * Provider for the HuddlesMembersViewModel key string. A single shared instance sits in
 * InstanceHolder and is created when create first loads that holder class.
 */
package co.mellaren.app.huddles.members;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        // Delegates on every call, so no value is cached here.
        return provide();
    }

    public static HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = HuddlesMembersViewModel_HiltModules.KeyModule.provide();
        // Turns a null key into a NullPointerException with this message instead of returning it.
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}
