package app.root;

import android.view.View;

import co.mellaren.app.root.RootFragment;
import co.mellaren.app.root.RootViewModel;

import m0.c0.b0.b.b.n.m1.v;

public final class RootUpdateClickListener implements View.OnClickListener {
    public final RootFragment fragment;

    @Override
    public final void onClick(View view) {
        RootFragment rootFragment = this.fragment;
        int n = RootFragment.INITIAL_INDEX;
        RootViewModel vm = rootFragment.getVm();
        // One button serves two states: UPDATE_NEEDED fires the store-link event, and any other
        // state, null included, retries.
        if (vm.loadState.getValue() == RootViewModel.RootState.UPDATE_NEEDED) {
            vm.storeLinkEvent.trigger();
        } else {
            // LOADING is set first, before the retry work is handed off.
            vm.loadState.setValue(RootViewModel.RootState.LOADING);
            v.R0(f0.p.a.l(vm), null, null, new DidClickErrorActionCoroutine(vm, null), 3, null);
        }
    }

    public RootUpdateClickListener(RootFragment fragment) {
        this.fragment = fragment;
    }
}
