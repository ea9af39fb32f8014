/*
 * Handles the root screen's action button by branching on the view model's load state. Retries run
 * as a coroutine in the view model's scope, so they continue after the click and are cancelled
 * when the view model is cleared.
 */
package app.root;

import android.view.View;

import co.mellaren.app.root.RootFragment;
import co.mellaren.app.root.RootViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RootUpdateClickListener implements View.OnClickListener {
    public final RootFragment fragment;

    @Override
    public final void onClick(View view) {
        RootFragment rootFragment = this.fragment;
        int n = RootFragment.INITIAL_INDEX;
        RootViewModel vm = rootFragment.getVm();
        // Compares by identity with the enum constant; any other state, null included, takes the
        // retry branch.
        if (vm.getLoadState().getValue() == RootViewModel.RootState.UPDATE_NEEDED) {
            vm.getStoreLinkEvent().setUnitValue();
        } else {
            vm.getLoadState().setValue(RootViewModel.RootState.LOADING);
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DidClickErrorActionCoroutineKt.didClickErrorAction(vm, continuation));
        }
    }

    public RootUpdateClickListener(RootFragment fragment) {
        this.fragment = fragment;
    }
}
