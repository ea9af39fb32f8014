package unnamed;

import app.chat.report.listener.ReportActionListener;

/**
 * Every branch dismisses the dialog before notifying the callback. Index 0 calls onBlock, 1 calls
 * onConfirm, and 2 calls onCancel, so the listener always runs after the dialog has closed.
 */
public final class DialogDismissAction2 extends m0.y.c.n implements m0.y.b.a {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object dialog;
    public final Object callback;

    @Override // m0.y.b.a
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((ReportActionListener) this.callback).onCancel();
                return m0.r.a;
            }
            ((h0.j.a.e.i.d) this.dialog).dismiss();
            ((ReportActionListener) this.callback).onConfirm();
            return m0.r.a;
        }
        ((h0.j.a.e.i.d) this.dialog).dismiss();
        ((ReportActionListener) this.callback).onBlock();
        return m0.r.a;
    }

    public DialogDismissAction2(int i, Object obj, Object obj2) {
        super(0);
        this.index = i;
        this.dialog = obj;
        this.callback = obj2;
    }
}
