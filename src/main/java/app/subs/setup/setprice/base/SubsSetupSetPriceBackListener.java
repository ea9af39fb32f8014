/*
 * Click listener that routes a tap into the held fragment's activity back handling.
 */
package app.subs.setup.setprice.base;

import android.view.View;

import co.mellaren.app.dortezo.set_price.SubsSetupSetPriceFragment;

public final class SubsSetupSetPriceBackListener implements View.OnClickListener {
    public final SubsSetupSetPriceFragment fragment;

    public SubsSetupSetPriceBackListener(SubsSetupSetPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        fragment.requireActivity().onBackPressed();
    }
}
