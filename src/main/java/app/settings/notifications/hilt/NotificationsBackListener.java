/*
 * Click listener that turns a tap on any view into a back press for the
 * SettingsNotificationsFragment it holds, by forwarding the tap to that fragment's activity.
 */
package app.settings.notifications.hilt;

import android.view.View;

import co.mellaren.app.settings.notifications.SettingsNotificationsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsBackListener implements View.OnClickListener {
    public final SettingsNotificationsFragment fragment;

    public NotificationsBackListener(SettingsNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        final SettingsNotificationsFragment fragment = this.fragment;


        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // requireActivity throws if the fragment has no activity when the click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
