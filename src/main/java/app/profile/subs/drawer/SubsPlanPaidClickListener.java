package app.profile.subs.drawer;

import android.view.View;

import app.firebase.RemoteConfigManager;

import co.mellaren.app.profile.subs.drawer.SubsDrawerFragment;

public final class SubsPlanPaidClickListener implements View.OnClickListener {
    public final SubsDrawerFragment fragment;

    @Override
    public final void onClick(View view) {
        SubsDrawerFragment subsDrawerFragment = this.fragment;
        int n = SubsDrawerFragment.NO_INDEX;
        // Only publishes the terms-of-service URL from remote config; opening it is left to
        // observers of legalUrlEvent.
        subsDrawerFragment.getVm().getLegalUrlEvent().setValue(RemoteConfigManager.getInstance().getTermsOfServiceUrl());
    }

    public SubsPlanPaidClickListener(SubsDrawerFragment fragment) {
        this.fragment = fragment;
    }
}
