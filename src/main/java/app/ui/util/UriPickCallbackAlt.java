/*
 * Delivers the Uri from a picker activity result to the VideoPicker's one-shot onSuccess callback.
 */
package app.ui.util;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

public final class UriPickCallbackAlt implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final VideoPicker host;

    @Override
    public final void onActivityResult(ActivityResult result) {
        VideoPicker videoPicker = this.host;
        ActivityResult activityResult = (ActivityResult) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoPicker, "this$0");
        // -1 is Activity.RESULT_OK; cancelled results, or OK results without an intent or Uri, are
        // ignored and keep onSuccess set for a later result.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                kotlin.jvm.functions.Function1 onSuccess = videoPicker.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke(data);
                }
                // Cleared after the call, so a repeated result does nothing until onSuccess is set
                // again.
                videoPicker.onSuccess = null;
            }
        }
    }

    public UriPickCallbackAlt(VideoPicker videoPicker) {
        this.host = videoPicker;
    }
}
