/*
 * Cast target in RootFragmentBase.inject for member injection of RootFragment.
 */
package app.root;

import co.mellaren.app.root.RootFragment;

public interface RootFragmentInjector {
    void injectRootFragment(RootFragment receiver);
}
