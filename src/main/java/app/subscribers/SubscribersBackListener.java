/*
 * Forwards a click on its view to the host activity's back-press handling, so a back button works
 * like the system back key.
 */
package app.subscribers;

import android.view.View;

import co.mellaren.app.subscribers.SubscribersFragment;

public final class SubscribersBackListener implements View.OnClickListener {
    public final SubscribersFragment fragment;

    public SubscribersBackListener(SubscribersFragment subscribersFragment) {
        this.fragment = subscribersFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
