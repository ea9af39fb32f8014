/*
 * Click handler that opens an email to the payouts address through the shared sendEmail helper,
 * using the fragment's context.
 */
package app.get.paid.inject;

import android.content.Context;
import android.view.View;

import app.ui.util.LayoutInflaters;

import co.mellaren.app.get_paid.GetPaidFragment;

public final class GetPaidEmailClickListener implements View.OnClickListener {
    public final GetPaidFragment fragment;

    public GetPaidEmailClickListener(GetPaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails here.
        Context context = fragment.requireContext();
        LayoutInflaters.sendEmail(context, "payouts@company.example", null, null);
    }
}
