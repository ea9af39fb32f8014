/*
 * A zero-argument Kotlin callback that closes a bottom-sheet dialog and then reports one choice to
 * a BlockStateListener, with the constructor's case index picking the listener method. Each menu
 * entry builds its own instance with its own index and the same dialog and listener. The dialog is
 * always dismissed before the listener is told, so the sheet is already closed when the listener
 * reacts.
 */
package unnamed;

import app.subs.listener.BlockStateListener;

public final class BlockDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Selects the branch in invoke: 0 onHide, 1 onClose, 2 onMute, 3 onReset, 4 onShow, 5 onBlock,
     * 6 onUnblock.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only inside invoke: it must be a BottomSheetDialog and target a
     * BlockStateListener, or invoke throws ClassCastException.
     */
    public final Object dialog;
    public final Object target;

    public BlockDialogAction(int caseIndex, Object dialog, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (caseIndex) {
            case 0:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onHide();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onClose();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onMute();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onReset();
                return kotlin.Unit.INSTANCE;
            case 4:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onShow();
                return kotlin.Unit.INSTANCE;
            case 5:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onBlock();
                return kotlin.Unit.INSTANCE;
            case 6:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((BlockStateListener) this.target).onUnblock();
                return kotlin.Unit.INSTANCE;
            // Any index outside 0 to 6 throws NullPointerException, since throwing null raises
            // one.
            default:
                throw null;
        }
    }
}
