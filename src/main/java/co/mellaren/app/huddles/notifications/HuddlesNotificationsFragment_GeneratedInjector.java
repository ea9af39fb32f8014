/*
 * The injector the fragment component implements to inject a HuddlesNotificationsFragment.
 */
package co.mellaren.app.huddles.notifications;

public interface HuddlesNotificationsFragment_GeneratedInjector {
    void injectHuddlesNotificationsFragment(HuddlesNotificationsFragment huddlesNotificationsFragment);
}
