/*
 * Click handler that sends the host activity back like the system back key; requireActivity throws
 * when the fragment is detached.
 */
package app.get.paid.inject;

import android.view.View;

import co.mellaren.app.get_paid.GetPaidFragment;

public final class GetPaidBackClickListener implements View.OnClickListener {
    public final GetPaidFragment fragment;

    public GetPaidBackClickListener(GetPaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
