package unnamed;

import app.video_feed.page.options.VideoOptionsActions;

/**
 * Seven video options share one class. caseIndex chooses the VideoOptionsActions callback, so the
 * index must match the option this action is attached to.
 */
public final class ReportDialogAction extends m0.y.c.n implements m0.y.b.a {

    public final int caseIndex;
    public final Object dialog;
    public final Object target;

    public ReportDialogAction(int caseIndex, Object dialog, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each case closes the dialog first and only then calls the action. Indexes outside 0 to 6
        // throw.
        switch (caseIndex) {
            case 0:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onShare();
                return m0.r.a;
            case 1:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onReport();
                return m0.r.a;
            case 2:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onDownload();
                return m0.r.a;
            case 3:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onCopyLink();
                return m0.r.a;
            case 4:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onDelete();
                return m0.r.a;
            case 5:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onBlockUser();
                return m0.r.a;
            case 6:
                ((h0.j.a.e.i.d) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onCancel();
                return m0.r.a;
            default:
                throw null;
        }
    }
}
