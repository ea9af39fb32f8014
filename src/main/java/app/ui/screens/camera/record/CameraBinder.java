/*
 * Binds CameraX to a CameraRecordFragment. run waits on the camera provider future and sizes the
 * preview from the preview view's display. It then builds fresh Preview and VideoCapture use cases
 * and binds them to the fragment's view lifecycle, using the front or back camera as the view
 * model selects. Results go straight into the fragment's cameraProvider, preview, videoCapture and
 * camera fields, so the fragment's view must exist when this runs.
 */
package app.ui.screens.camera.record;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import co.mellaren.app.camera.record.CameraRecordFragment;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.concurrent.Future;

public final class CameraBinder implements Runnable {
    public final CameraRecordFragment fragment;
    public final ListenableFuture cameraProviderFuture;

    public CameraBinder(CameraRecordFragment fragment, ListenableFuture cameraProviderFuture) {
        this.fragment = fragment;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            CameraRecordFragment fragment = this.fragment;
            Future cameraProviderFuture = this.cameraProviderFuture;
            // get() blocks until the provider future completes; its checked exceptions are passed
            // on by the outer catch.
            fragment.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            DisplayMetrics metrics = new DisplayMetrics();
            View view = fragment.getView();
            View missingView = null;
            ((PreviewView) (view == null ? null : view.findViewById(2131363592))).getDisplay().getRealMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // 0 for 4:3, 1 for 16:9, whichever is closer to the screen's ratio
            double ratio = (double) Math.max(widthPixels, heightPixels) / Math.min(widthPixels, heightPixels);
            // Dividing the larger side by the smaller makes portrait and landscape give the same
            // ratio. Example: 1080x2340 gives about 2.17, which is 0.83 from 4:3 and 0.39 from
            // 16:9, so 1 is chosen; an exact tie at about 1.56 picks 4:3 because of <=.
            int aspectRatio = Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777) ? 0 : 1;
            View rotationView = fragment.getView();
            // The display's current rotation becomes the preview's target rotation, so frames
            // match how the screen is turned.
            int rotation = ((PreviewView) (rotationView == null ? null : rotationView.findViewById(2131363592))).getDisplay()
                    .getRotation();
            ProcessCameraProvider cameraProvider = fragment.cameraProvider;
            if (cameraProvider == null) {
                throw new IllegalStateException("Camera initialization failed.");
            }
            // Both targets are optional, so the camera may fall back to another ratio or rotation
            // rather than fail.
            fragment.preview = new Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            fragment.videoCapture = new VideoCapture.Builder().build();
            // Unbind every use case before binding the new ones
            cameraProvider.unbindAll();
            try {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Boolean value = fragment.getVm().useFrontCamera.getValue();
                CameraSelector cameraSelector;
                if (value) {
                    cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                } else {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                }
                // Binding to the view lifecycle owner ties the camera to the view, so CameraX
                // stops it when the view is destroyed rather than when the fragment is.
                fragment.camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, fragment.preview, fragment.videoCapture);
                Preview preview = fragment.preview;
                if (preview != null) {
                    View surfaceView = fragment.getView();
                    // The surface provider is attached after binding, so preview frames are drawn
                    // into the PreviewView.
                    preview.setSurfaceProvider(((PreviewView) (surfaceView != null ? surfaceView.findViewById(2131363592) : missingView)).getSurfaceProvider());
                }
            } catch (Exception e) {
                // Bind and surface failures are only logged, so run returns normally; if
                // bindToLifecycle throws, fragment.camera keeps its previous value.
                Log.e(CameraRecordFragment.TAG, "Failed to bind use cases", e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
