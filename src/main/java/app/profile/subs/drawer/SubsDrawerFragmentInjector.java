/*
 * Cast target for the component, letting the base class inject SubsDrawerFragment.
 */
package app.profile.subs.drawer;

import co.mellaren.app.profile.subs.drawer.SubsDrawerFragment;

public interface SubsDrawerFragmentInjector {
    void injectSubsDrawerFragment(SubsDrawerFragment receiver);
}
