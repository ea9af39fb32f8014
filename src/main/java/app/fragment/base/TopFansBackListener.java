/*
 * Sends a click on its view to the host activity's back-press handling, so a back button acts like
 * the system back key.
 */
package app.fragment.base;

import android.view.View;

import co.mellaren.app.sytetia.TopFansFragment;

public final class TopFansBackListener implements View.OnClickListener {
    public final TopFansFragment fragment;

    public TopFansBackListener(TopFansFragment topFansFragment) {
        this.fragment = topFansFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
