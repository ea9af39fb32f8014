/*
 * Groups two nested holders for HuddlesBannedMembersViewModel. KeyModule returns the view model's
 * fully qualified class name as its key, and BindsModule declares the binding that exposes it as a
 * ViewModel.
 */
package co.mellaren.app.huddles.bannedmembers;

import androidx.lifecycle.ViewModel;

public final class HuddlesBannedMembersViewModel_HiltModules {
  private HuddlesBannedMembersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HuddlesBannedMembersViewModel vm);
  }
}
