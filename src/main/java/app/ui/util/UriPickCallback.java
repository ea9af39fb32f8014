/*
 * Delivers the Uri from a picker activity result to the host's one-shot onSuccess callback.
 */
package app.ui.util;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

public final class UriPickCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final ImagePickerHost host;

    @Override
    public final void onActivityResult(ActivityResult result) {
        ImagePickerHost imagePickerHost = this.host;
        ActivityResult activityResult = (ActivityResult) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePickerHost, "this$0");
        // -1 is Activity.RESULT_OK; cancelled results, or OK results without an intent or Uri, are
        // ignored and leave onSuccess set for a later result.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                kotlin.jvm.functions.Function1 onSuccess = imagePickerHost.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke(data);
                }
                // Cleared after the call, so a second result invokes nothing until the host sets
                // onSuccess again.
                imagePickerHost.onSuccess = null;
            }
        }
    }

    public UriPickCallback(ImagePickerHost imagePickerHost) {
        this.host = imagePickerHost;
    }
}
