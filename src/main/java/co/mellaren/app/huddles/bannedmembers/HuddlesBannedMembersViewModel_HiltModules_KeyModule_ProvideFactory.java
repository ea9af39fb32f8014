/*
 * Supplies the view model's key string through Provider, delegating to KeyModule and rejecting
 * null. create returns one shared instance held by InstanceHolder, whose static field is built
 * when that class is first initialized.
 */
package co.mellaren.app.huddles.bannedmembers;

import java.util.Objects;

import javax.inject.Provider;

public final class HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HuddlesBannedMembersViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key module returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
