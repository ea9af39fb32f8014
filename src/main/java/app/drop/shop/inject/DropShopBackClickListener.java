/*
 * Click handler that sends the fragment's host activity back, like the system back key;
 * requireActivity throws if the fragment has no activity.
 */
package app.drop.shop.inject;

import android.view.View;

import co.mellaren.app.drarivik.DropShopFragment;

public final class DropShopBackClickListener implements View.OnClickListener {
    public final DropShopFragment fragment;

    public DropShopBackClickListener(DropShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
