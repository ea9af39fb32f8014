package app.ui.util;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

/**
 * Only a result with i of -1 and an intent carrying a Uri reaches onSuccess. Any other result
 * leaves the callback in place.
 */
public final class UriPickCallback implements f0.a.h.a {
    public final ImagePickerHost host;

    @Override
    public final void a(Object result) {
        ImagePickerHost imagePickerHost = this.host;
        ActivityResult activityResult = (ActivityResult) result;
        m0.y.c.l.e(imagePickerHost, "this$0");
        if (activityResult.i == -1) {
            Intent intent = activityResult.j;
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                m0.y.b.l onSuccess = imagePickerHost.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke(data);
                }
                // Cleared after one delivery, so a later pick reaches no callback unless a new one
                // is set.
                imagePickerHost.onSuccess = null;
            }
        }
    }

    public UriPickCallback(ImagePickerHost imagePickerHost) {
        this.host = imagePickerHost;
    }
}
