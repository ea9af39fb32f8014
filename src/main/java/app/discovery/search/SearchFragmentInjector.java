/*
 * One-method contract that SearchFragmentBase.inject calls on its generated component.
 */
package app.discovery.search;

import co.mellaren.app.discovery.search.DiscoverySearchFragment;

public interface SearchFragmentInjector {
    void injectDiscoverySearchFragment(DiscoverySearchFragment discoverySearchFragment);
}
