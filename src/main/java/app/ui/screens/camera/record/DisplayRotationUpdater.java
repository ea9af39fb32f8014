/*
 * Records the given preview view's display id in the view model's displayId, then calls
 * fragment.setUpCamera(), so the id is stored before camera setup runs.
 */
package app.ui.screens.camera.record;

import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import co.mellaren.app.camera.record.CameraRecordFragment;

public final class DisplayRotationUpdater implements Runnable {
    public final CameraRecordFragment fragment;
    public final PreviewView previewView;

    public DisplayRotationUpdater(CameraRecordFragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    @Override
    public final void run() {
        CameraRecordFragment fragment = this.fragment;
        FrameLayout previewView = this.previewView;
        CameraRecordViewModel vm = fragment.getVm();
        // getDisplay() returns null while the view is not attached to a window, so this must run
        // after attachment.
        int displayId = previewView.getDisplay().getDisplayId();
        vm.displayId.setValue(displayId);
        fragment.setUpCamera();
    }
}
