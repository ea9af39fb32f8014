/*
 * One-method contract that DiscoveryFragmentBase.inject calls on its generated component.
 */
package app.discovery;

import co.mellaren.app.discovery.DiscoveryFragment;

public interface DiscoveryFragmentInjector {
    void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
