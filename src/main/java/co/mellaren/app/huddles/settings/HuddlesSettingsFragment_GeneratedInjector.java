/*
 * Injects dependencies into a HuddlesSettingsFragment; inject() calls it.
 */
package co.mellaren.app.huddles.settings;

public interface HuddlesSettingsFragment_GeneratedInjector {
    void injectHuddlesSettingsFragment(HuddlesSettingsFragment huddlesSettingsFragment);
}
