/*
 * Click listener that makes a tap on any view act as a back press for the SettingsMainFragment it
 * holds, by forwarding it to that fragment's activity.
 */
package app.settings.main;

import android.view.View;

import co.mellaren.app.settings.main.SettingsMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainBackListener implements View.OnClickListener {
    public final SettingsMainFragment fragment;

    public MainBackListener(SettingsMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        final SettingsMainFragment fragment = this.fragment;


        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // requireActivity throws when the fragment is not attached at click time.
        fragment.requireActivity().onBackPressed();
    }
}
