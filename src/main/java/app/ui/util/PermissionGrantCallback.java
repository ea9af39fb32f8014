/*
 * Handles a permission request result for an ImagePickerHost: a grant calls launchPicker, while a
 * denial does nothing here, so no picker is opened.
 */
package app.ui.util;

public final class PermissionGrantCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final ImagePickerHost host;

    @Override
    public final void onActivityResult(Boolean result) {
        ImagePickerHost imagePickerHost = this.host;
        Boolean granted = (Boolean) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePickerHost, "this$0");
        // A null result fails here rather than being treated as denial.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted.booleanValue()) {
            imagePickerHost.launchPicker();
        }
    }

    public PermissionGrantCallback(ImagePickerHost imagePickerHost) {
        this.host = imagePickerHost;
    }
}
