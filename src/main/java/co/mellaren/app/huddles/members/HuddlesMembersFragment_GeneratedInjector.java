/*
 * Contract the fragment base casts its component to, so it can fill HuddlesMembersFragment's
 * members.
 */
package co.mellaren.app.huddles.members;

public interface HuddlesMembersFragment_GeneratedInjector {
    void injectHuddlesMembersFragment(HuddlesMembersFragment huddlesMembersFragment);
}
