/*
 * Lets the fragment component inject a DiscoverySearchAccountsFragment; the base fragment calls it
 * once.
 */
package app.discovery.search.accounts;

import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsFragment;

public interface DiscoverySearchAccountsInjector {

  public abstract void injectDiscoverySearchAccountsFragment(DiscoverySearchAccountsFragment accountsFragmentInjectable);
}
