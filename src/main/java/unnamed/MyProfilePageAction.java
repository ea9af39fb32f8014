package unnamed;

import co.mellaren.app.my_profile.main.MyProfileFragment;
import co.mellaren.app.my_profile.main.MyProfileViewModel;

import java.util.Objects;

/**
 * Index 0 selects the USER_VIDEOS tab and index 1 selects USER_LIKED_VIDEOS. Any other index
 * throws a NullPointerException when invoked.
 */
public final class MyProfilePageAction extends m0.y.c.n implements m0.y.b.a {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.a
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            MyProfileViewModel vm = ((MyProfileFragment) this.fragment).getVm();
            MyProfileViewModel.ProfileTab profileTab = MyProfileViewModel.ProfileTab.USER_LIKED_VIDEOS;
            Objects.requireNonNull(vm);
            m0.y.c.l.e(profileTab, "page");
            vm.selectedTab.setValue(profileTab);
            return m0.r.a;
        }
        // Both branches differ only in the tab written to selectedTab.
        MyProfileViewModel vm2 = ((MyProfileFragment) this.fragment).getVm();
        MyProfileViewModel.ProfileTab profileTab2 = MyProfileViewModel.ProfileTab.USER_VIDEOS;
        Objects.requireNonNull(vm2);
        m0.y.c.l.e(profileTab2, "page");
        vm2.selectedTab.setValue(profileTab2);
        return m0.r.a;
    }

    public MyProfilePageAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}
