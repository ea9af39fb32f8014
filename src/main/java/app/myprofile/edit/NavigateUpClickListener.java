/*
 * On click, moves one level up the navigation back stack from the profile edit screen, using the
 * nav controller that hosts the fragment.
 */
package app.myprofile.edit;

import android.view.View;

import co.mellaren.app.my_profile.edit.MyProfileEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final MyProfileEditFragment fragment;

    public NavigateUpClickListener(MyProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MyProfileEditFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }
}
