/*
 * Interface the injection component implements to fill a SubsSetupSetPriceFragment's fields.
 */
package app.subs.setup.setprice.base;

import co.mellaren.app.dortezo.set_price.SubsSetupSetPriceFragment;

public interface SubsSetupSetPriceInjector {
    void injectSubsSetupSetPriceFragment(SubsSetupSetPriceFragment fragment);
}
