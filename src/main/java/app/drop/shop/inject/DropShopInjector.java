/*
 * Contract the generated component implements to fill in a DropShopFragment's injected fields.
 */
package app.drop.shop.inject;

import co.mellaren.app.drarivik.DropShopFragment;

public interface DropShopInjector {
    void injectDropShopFragment(DropShopFragment dropShopFragment);
}
