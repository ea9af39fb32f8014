/*
 * Handles the result of a multiple-permission request, which arrives as a map from each permission
 * to its grant flag. The fragment's onPermissionGranted runs only when no entry is false.
 * Otherwise a snackbar on the fragment's view offers an action that closes the app through
 * CloseAppClickListener.
 */
package app.ui.screens.camera.record;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CameraPermissionFragment fragment;

    public PermissionResultCallback(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        CameraPermissionFragment fragment = this.fragment;
        Map permissions = (Map) result;
        // Every requested permission has to be granted
        boolean allGranted = true;
        // An empty map has no refusal in it, so it counts as granted.
        if (!permissions.isEmpty()) {
            Iterator iterator = permissions.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            fragment.onPermissionGranted();
        } else {
            View view = fragment.getView();
            if (view != null) {
                // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is tapped or
                // it is dismissed; nothing is shown if the view is already gone.
                Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2131951987), -2);
                snackbar.setAction(2131951958, new CloseAppClickListener(fragment));
                snackbar.show();
            }
        }
    }
}
