package unnamed;

import app.subs.listener.BlockStateListener;

/**
 * One class serves seven dialog options. caseIndex picks the BlockStateListener callback, so the
 * index given at construction must match the option this action is attached to.
 */
public final class BlockDialogAction extends m0.y.c.n implements m0.y.b.a {

    public final int caseIndex;
    public final Object dialog;
    public final Object target;

    public BlockDialogAction(int caseIndex, Object dialog, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every case dismisses the dialog before calling the listener, so each callback runs with
        // the dialog already closed. Any index outside 0 to 6 throws.
        switch (caseIndex) {
            case 0:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onReport();
                return m0.r.a;
            case 1:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onShare();
                return m0.r.a;
            case 2:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onCopyLink();
                return m0.r.a;
            case 3:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onMessage();
                return m0.r.a;
            case 4:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onCancel();
                return m0.r.a;
            case 5:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onBlock();
                return m0.r.a;
            case 6:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((BlockStateListener) this.target).onUnblock();
                return m0.r.a;
            default:
                throw null;
        }
    }
}
