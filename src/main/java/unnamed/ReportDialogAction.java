/*
 * A zero-argument callback for a bottom-sheet menu of video options: invoking it dismisses the
 * dialog and then calls one VideoOptionsActions method chosen by the case index. Each menu row
 * gets its own instance that shares the same dialog and target. Dismissal always comes first, so
 * any screen or dialog an action opens starts with the sheet already gone.
 */
package unnamed;

import app.video_feed.page.options.VideoOptionsActions;

public final class ReportDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * 0 onShare, 1 onReport, 2 onDownload, 3 onCopyLink, 4 onDelete, 5 onBlockUser, 6 onCancel.
     */
    public final int caseIndex;
    /**
     * Must be a BottomSheetDialog, and target must be a VideoOptionsActions; otherwise the casts
     * in invoke throw ClassCastException.
     */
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
        switch (caseIndex) {
            case 0:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onShare();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onReport();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onDownload();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onCopyLink();
                return kotlin.Unit.INSTANCE;
            case 4:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onDelete();
                return kotlin.Unit.INSTANCE;
            case 5:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onBlockUser();
                return kotlin.Unit.INSTANCE;
            case 6:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                ((VideoOptionsActions) this.target).onCancel();
                return kotlin.Unit.INSTANCE;
            // Indices outside 0 to 6 throw NullPointerException.
            default:
                throw null;
        }
    }
}
