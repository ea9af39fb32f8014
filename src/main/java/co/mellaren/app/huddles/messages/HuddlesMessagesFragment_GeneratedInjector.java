/*
 * Contract the fragment base casts its component to, so it can fill HuddlesMessagesFragment's
 * members.
 */
package co.mellaren.app.huddles.messages;

public interface HuddlesMessagesFragment_GeneratedInjector {
    void injectHuddlesMessagesFragment(HuddlesMessagesFragment huddlesMessagesFragment);
}
