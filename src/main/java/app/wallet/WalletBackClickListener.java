/*
 * Click handler that sends a tap to the hosting activity's back handling, as a system back press
 * would.
 */
package app.wallet;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.mellaren.app.wallet.WalletContainerFragment;

public final class WalletBackClickListener implements View.OnClickListener {

    public final WalletContainerFragment fragment;

    public WalletBackClickListener(WalletContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late click is dropped
        // instead of throwing.
        if (activity != null) activity.onBackPressed();
    }
}
