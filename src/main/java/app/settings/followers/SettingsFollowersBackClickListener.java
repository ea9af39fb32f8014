/*
 * Back button handler for the followers settings screen: each click hands off to the host
 * activity's onBackPressed. requireActivity throws IllegalStateException if the fragment is
 * detached when clicked.
 */
package app.settings.followers;

import android.view.View;

import co.mellaren.app.settings.followers.SettingsFollowersFragment;

public final class SettingsFollowersBackClickListener implements View.OnClickListener {
    public final SettingsFollowersFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFollowersFragment settingsFollowersFragment = this.fragment;
        int n = SettingsFollowersFragment.UNUSED_REFRESH_FLAG;
        settingsFollowersFragment.requireActivity().onBackPressed();
    }

    public SettingsFollowersBackClickListener(SettingsFollowersFragment fragment) {
        this.fragment = fragment;
    }
}
