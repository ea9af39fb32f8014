/*
 * Click listener that hands a tap to the held fragment's activity back handling.
 */
package app.subs.setup.summary.base;

import android.view.View;

import co.mellaren.app.dortezo.summary.SubsSetupSummaryFragment;

public final class SubsSetupSummaryBackListener implements View.OnClickListener {
    public final SubsSetupSummaryFragment fragment;

    public SubsSetupSummaryBackListener(SubsSetupSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws when the fragment is detached.
        fragment.requireActivity().onBackPressed();
    }
}
