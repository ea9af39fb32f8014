/*
 * Click handler bound to one drawer fragment. Each click reads the remote config singleton afresh
 * rather than caching the URL, so an updated config value is used from the next click on.
 */
package app.profile.subs.drawer;

import android.view.View;

import app.firebase.RemoteConfigManager;

import co.mellaren.app.profile.subs.drawer.SubsDrawerFragment;

public final class SubsPlanFreeClickListener implements View.OnClickListener {
    public final SubsDrawerFragment fragment;

    @Override
    public final void onClick(View view) {
        SubsDrawerFragment subsDrawerFragment = this.fragment;
        int n = SubsDrawerFragment.NO_INDEX;
        // Only publishes the privacy-policy URL from remote config; whatever observes legalUrlEvent
        // decides what opens.
        subsDrawerFragment.getVm().getLegalUrlEvent().setValue(RemoteConfigManager.getInstance().getPrivacyPolicyUrl());
    }

    public SubsPlanFreeClickListener(SubsDrawerFragment fragment) {
        this.fragment = fragment;
    }
}
