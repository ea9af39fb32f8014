/*
 * Provider for the HuddlesListViewModel key string. The one shared instance lives in
 * InstanceHolder, which is loaded and built the first time create is called.
 */
package co.mellaren.app.huddles.list;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        // Reads the key afresh on every call instead of caching it.
        return provide();
    }

    public static HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = HuddlesListViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException with this message if the key method returns null, rather
        // than passing null on.
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}
