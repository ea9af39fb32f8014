/*
 * Click listener that sends the held fragment's activity through its back handling when the view
 * is tapped.
 */
package app.subs.setup.personalmessage.base;

import android.view.View;

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageFragment;

public final class SubsSetupPersonalMessageBackListener implements View.OnClickListener {
    public final SubsSetupPersonalMessageFragment fragment;

    public SubsSetupPersonalMessageBackListener(SubsSetupPersonalMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws if the fragment has no activity at that moment.
        fragment.requireActivity().onBackPressed();
    }
}
