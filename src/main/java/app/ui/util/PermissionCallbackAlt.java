/*
 * Handles a permission request result for a VideoPicker: a grant calls startPickVideo2, while a
 * denial does nothing here, so no picker opens.
 */
package app.ui.util;

public final class PermissionCallbackAlt implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final VideoPicker host;

    @Override
    public final void onActivityResult(Boolean result) {
        VideoPicker videoPicker = this.host;
        Boolean granted = (Boolean) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoPicker, "this$0");
        // A null result fails here rather than being treated as denial.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted.booleanValue()) {
            videoPicker.startPickVideo2();
        }
    }

    public PermissionCallbackAlt(VideoPicker videoPicker) {
        this.host = videoPicker;
    }
}
