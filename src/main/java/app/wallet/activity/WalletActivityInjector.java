/*
 * Injection hook that the wallet activity fragment's Hilt component is cast to.
 */
package app.wallet.activity;

import co.mellaren.app.wallet.activity.WalletActivityFragment;

public interface WalletActivityInjector {
    public abstract void injectWalletActivityFragment(WalletActivityFragment fragment);
}
