/*
 * Holds two no-argument actions that change the selected tab of a MyProfileFragment. Index 0
 * selects USER_VIDEOS and index 1 selects USER_LIKED_VIDEOS. Each call reads the fragment's view
 * model again and writes the tab through getSelectedTab().setValue, so the new tab goes to the
 * fragment's current view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import co.mellaren.app.my_profile.main.MyProfileFragment;
import co.mellaren.app.my_profile.main.MyProfileViewModel;

import java.util.Objects;

public final class MyProfilePageAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // An index other than 0 or 1 throws NullPointerException before the view model is
                // touched.
                throw null;
            }
            // The view model is read on each call rather than kept in a field.
            MyProfileViewModel vm = ((MyProfileFragment) this.fragment).getVm();
            MyProfileViewModel.ProfileTab profileTab = MyProfileViewModel.ProfileTab.USER_LIKED_VIDEOS;
            // If getVm returned null, requireNonNull throws NullPointerException here, before any
            // tab is written.
            Objects.requireNonNull(vm);
            Intrinsics.checkNotNullParameter(profileTab, "page");
            vm.getSelectedTab().setValue(profileTab);
            return kotlin.Unit.INSTANCE;
        }
        MyProfileViewModel vm2 = ((MyProfileFragment) this.fragment).getVm();
        MyProfileViewModel.ProfileTab profileTab2 = MyProfileViewModel.ProfileTab.USER_VIDEOS;
        Objects.requireNonNull(vm2);
        Intrinsics.checkNotNullParameter(profileTab2, "page");
        vm2.getSelectedTab().setValue(profileTab2);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * obj must be a MyProfileFragment. It is only cast inside invoke, so a wrong type fails on the
     * first call.
     */
    public MyProfilePageAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}
