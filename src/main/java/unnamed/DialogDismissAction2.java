/*
 * Wraps three no-argument actions in one Function0 class, and the index given at construction
 * picks which one runs. Each action first dismisses the bottom sheet held in dialog and then
 * reports one choice to the report listener held in callback. Index 0 calls onBlock, index 1 calls
 * onConfirm and index 2 calls onCancel.
 */
package unnamed;

import app.chat.report.listener.ReportActionListener;

public final class DialogDismissAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    /**
     * Cast to BottomSheetDialog inside invoke. A value of another type fails with
     * ClassCastException only when the action runs, not when it is built.
     */
    public final Object dialog;
    public final Object callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any index other than 0, 1 or 2 reaches throw null. That raises
                // NullPointerException at invoke time, after nothing has been dismissed.
                if (i != 2) {
                    throw null;
                }
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((ReportActionListener) this.callback).onCancel();
                return kotlin.Unit.INSTANCE;
            }
            ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
            ((ReportActionListener) this.callback).onConfirm();
            return kotlin.Unit.INSTANCE;
        }
        ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
        ((ReportActionListener) this.callback).onBlock();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The constructor stores its arguments without checks. super(0) gives the Kotlin Lambda an
     * arity of zero, which matches Function0.
     */
    public DialogDismissAction2(int i, Object obj, Object obj2) {
        super(0);
        this.index = i;
        this.dialog = obj;
        this.callback = obj2;
    }
}
