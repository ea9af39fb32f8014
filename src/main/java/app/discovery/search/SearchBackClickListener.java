/*
 * Click listener that sends a back press to the activity hosting the given search fragment,
 * looking the activity up only when a click arrives.
 */
package app.discovery.search;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.mellaren.app.discovery.search.DiscoverySearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBackClickListener implements View.OnClickListener {
    public final DiscoverySearchFragment fragment;

    public SearchBackClickListener(DiscoverySearchFragment discoverySearchFragment) {
        this.fragment = discoverySearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        // requireActivity throws if the fragment is not attached at click time.
        fragment.requireActivity().onBackPressed();
    }
}
