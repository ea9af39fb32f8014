package unnamed;

import co.mellaren.app.my_profile.main.MyProfileFragment;

public final class MyProfileAction extends m0.y.c.n implements m0.y.b.a {

    public final int caseIndex;
    public final Object fragment;

    public MyProfileAction(int caseIndex, Object fragment) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs the view model's primary action and index 1 its secondary action. The view
        // model is fetched on every call, and other indexes throw.
        switch (caseIndex) {
            case 0:
                ((MyProfileFragment) this.fragment).getVm().primaryAction.call();
                return m0.r.a;
            case 1:
                ((MyProfileFragment) this.fragment).getVm().secondaryAction.call();
                return m0.r.a;
            default:
                throw null;
        }
    }
}
