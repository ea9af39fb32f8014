/*
 * Closes the app from the permission screen: a click finishes the host activity along with the
 * activities below it in the task that share its affinity.
 */
package app.ui.screens.camera.record;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CloseAppClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public CloseAppClickListener(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.requireActivity();
        activity.finishAffinity();
    }
}
