/*
 * Sends a click on its view to the host activity's back-press handling, so an on-screen back
 * button behaves like the system back key.
 */
package app.activity;

import android.view.View;

import co.mellaren.app.activity.MyActivitiesFragment;

public final class MyActivitiesBackListener implements View.OnClickListener {
    public final MyActivitiesFragment fragment;

    public MyActivitiesBackListener(MyActivitiesFragment myActivitiesFragment) {
        this.fragment = myActivitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
