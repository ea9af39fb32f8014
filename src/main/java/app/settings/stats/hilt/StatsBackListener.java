/*
 * Click listener that makes a tap on any view act as a back press for the SettingsStatsFragment it
 * holds, by forwarding it to that fragment's activity.
 */
package app.settings.stats.hilt;

import android.view.View;

import co.mellaren.app.settings.stats.SettingsStatsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StatsBackListener implements View.OnClickListener {
    public final SettingsStatsFragment fragment;

    public StatsBackListener(SettingsStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        final SettingsStatsFragment fragment = this.fragment;


        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // requireActivity throws when the fragment is detached at click time.
        fragment.requireActivity().onBackPressed();
    }
}
