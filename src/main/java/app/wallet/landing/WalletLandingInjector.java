/*
 * Injection hook that the wallet landing fragment's Hilt component is cast to.
 */
package app.wallet.landing;

import co.mellaren.app.wallet.landing.WalletLandingFragment;

public interface WalletLandingInjector {
    void injectWalletLandingFragment(WalletLandingFragment landing);
}
