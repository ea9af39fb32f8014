/*
 * A zero-argument callback that fires one event on a MyProfileFragment's view model: index 0 calls
 * the refresh event, and index 1 calls the navigate event.
 */
package unnamed;

import co.mellaren.app.my_profile.main.MyProfileFragment;

public final class MyProfileAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int caseIndex;
    /**
     * Cast to MyProfileFragment only inside invoke, so getVm() is called each time the callback
     * runs, not when it is built.
     */
    public final Object fragment;

    public MyProfileAction(int caseIndex, Object fragment) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (caseIndex) {
            case 0:
                ((MyProfileFragment) this.fragment).getVm().getRefreshEvent().call();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((MyProfileFragment) this.fragment).getVm().getNavigateEvent().call();
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
