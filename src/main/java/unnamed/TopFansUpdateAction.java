/*
 * A zero-argument callback that passes a leaderboard row's user to TopFansFragment.onUserSelected.
 * All three case indices make the same call, so the index only tells instances apart. The user id
 * is read from the row when invoke runs, not when the callback is built.
 */
package unnamed;

import app.sytetia.model.LeaderboardRow;

import co.mellaren.app.sytetia.TopFansFragment;

public final class TopFansUpdateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int caseIndex;
    public final Object fragment;
    /**
     * Must be a LeaderboardRow; its getUserId() result is passed on unchanged.
     */
    public final Object holder;

    public TopFansUpdateAction(int caseIndex, Object fragment, Object holder) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (caseIndex) {
            case 0:
                ((TopFansFragment) this.fragment).onUserSelected(((LeaderboardRow) this.holder).getUserId());
                return kotlin.Unit.INSTANCE;
            case 1:
                ((TopFansFragment) this.fragment).onUserSelected(((LeaderboardRow) this.holder).getUserId());
                return kotlin.Unit.INSTANCE;
            case 2:
                ((TopFansFragment) this.fragment).onUserSelected(((LeaderboardRow) this.holder).getUserId());
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
