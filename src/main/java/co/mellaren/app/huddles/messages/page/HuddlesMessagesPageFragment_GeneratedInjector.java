/*
 * The injector the fragment component implements to inject a HuddlesMessagesPageFragment.
 */
package co.mellaren.app.huddles.messages.page;

public interface HuddlesMessagesPageFragment_GeneratedInjector {
    void injectHuddlesMessagesPageFragment(HuddlesMessagesPageFragment huddlesMessagesPageFragment);
}
