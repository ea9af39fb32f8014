/*
 * Contract the fragment base casts its component to, so it can fill HuddlesListFragment's members.
 */
package co.mellaren.app.huddles.list;

public interface HuddlesListFragment_GeneratedInjector {
    void injectHuddlesListFragment(HuddlesListFragment huddlesListFragment);
}
