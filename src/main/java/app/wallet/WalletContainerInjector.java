/*
 * Injection hook that the wallet container's Hilt component is cast to.
 */
package app.wallet;

import co.mellaren.app.wallet.WalletContainerFragment;

public interface WalletContainerInjector {
    void injectWalletContainerFragment(WalletContainerFragment container);
}
