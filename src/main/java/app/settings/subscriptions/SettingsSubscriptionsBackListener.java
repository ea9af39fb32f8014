/*
 * Click listener that sends a tap to the host activity's back handling for the fragment it holds.
 */
package app.settings.subscriptions;

import android.view.View;

import co.mellaren.app.settings.subscriptions.SettingsSubscriptionsFragment;

public final class SettingsSubscriptionsBackListener implements View.OnClickListener {
    public final SettingsSubscriptionsFragment fragment;

    public SettingsSubscriptionsBackListener(SettingsSubscriptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
