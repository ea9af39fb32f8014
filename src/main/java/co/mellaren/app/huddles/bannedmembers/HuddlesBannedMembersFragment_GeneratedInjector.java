/*
 * Injection entry point that fills a HuddlesBannedMembersFragment's dependencies.
 */
package co.mellaren.app.huddles.bannedmembers;

public interface HuddlesBannedMembersFragment_GeneratedInjector {
  void injectHuddlesBannedMembersFragment(HuddlesBannedMembersFragment huddlesBannedMembersFragment);
}
