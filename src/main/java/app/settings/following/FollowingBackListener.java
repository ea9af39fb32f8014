/*
 * Click listener that treats a tap on any view as a back press for the SettingsFollowingFragment
 * it holds, by forwarding it to that fragment's activity.
 */
package app.settings.following;

import android.view.View;

import co.mellaren.app.settings.following.SettingsFollowingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FollowingBackListener implements View.OnClickListener {
    public final SettingsFollowingFragment fragment;

    public FollowingBackListener(SettingsFollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        final SettingsFollowingFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // requireActivity throws if the fragment is not attached to an activity at click time.
        fragment.requireActivity().onBackPressed();
    }
}
