package app.ui.screens.camera.record;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import co.mellaren.app.camera.record.CameraRecordFragment;

import com.google.common.util.concurrent.ListenableFuture;

import f0.e.b.p1;
import f0.e.b.r1;
import f0.e.b.v1;
import f0.e.b.y1.b1;
import f0.e.b.y1.n0_2;
import f0.e.b.y1.u0;
import f0.e.b.y1.u1;
import f0.e.b.z0;

import java.util.concurrent.Future;

/**
 * Binds a fresh set of use cases to the camera once the provider future has a result.
 */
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
            // get blocks until the provider is available, and its checked exceptions are passed up
            // unwrapped by sneakyThrow.
            Future cameraProviderFuture = this.cameraProviderFuture;
            fragment.cameraProvider = (f0.e.c.c) cameraProviderFuture.get();
            DisplayMetrics metrics = new DisplayMetrics();
            View view = fragment.getView();
            View missingView = null;
            ((PreviewView) (view == null ? null : view.findViewById(2131363592))).getDisplay().getRealMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // 0 for 4:3, 1 for 16:9, whichever is closer to the screen's ratio
            double ratio = (double) Math.max(widthPixels, heightPixels) / Math.min(widthPixels, heightPixels);
            // A tie goes to 4:3. A zero side gives an infinite or NaN ratio, and both of those
            // select 1.
            int aspectRatio = Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777) ? 0 : 1;
            View rotationView = fragment.getView();
            int rotation = ((PreviewView) (rotationView == null ? null : rotationView.findViewById(2131363592))).getDisplay()
                    .getRotation();
            f0.e.c.c cameraProvider = fragment.cameraProvider;
            if (cameraProvider == null) {
                throw new IllegalStateException("Camera initialization failed.");
            }
            b1 previewOptions;
            p1.b previewBuilder = new p1.b(previewOptions = b1.z());
            n0_2.a aspectRatioOption = u0.b;
            Integer aspectRatioValue = aspectRatio;
            n0_2.c optionalPriority = n0_2.c.OPTIONAL;
            // Both targets are OPTIONAL, so the camera may fall back to another ratio or rotation
            // rather than fail.
            previewOptions.B(aspectRatioOption, optionalPriority, aspectRatioValue);
            previewOptions.B(u0.c, optionalPriority, rotation);
            // Rejects a preview config that carries both a target resolution and a target aspect
            // ratio.
            if (previewOptions.d(aspectRatioOption, null) != null && previewOptions.d(u0.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            fragment.preview = new p1(previewBuilder.c());
            u1 defaultVideoConfig = v1.c.b;
            b1 videoOptions;
            v1.b videoBuilder = new v1.b(videoOptions = b1.A(defaultVideoConfig));
            // The video config is built only from its defaults, so this check throws only if those
            // defaults already set both options.
            if (videoOptions.d(aspectRatioOption, null) != null && videoOptions.d(u0.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            fragment.videoCapture = new v1(videoBuilder.c());
            // Unbind every use case before binding the new ones
            r1.c();
            LifecycleCameraRepository cameraRepository = cameraProvider.b_4;
            // The repository lock is held for the whole loop, with each camera's lock taken inside
            // it. Other code taking both locks should take them in this order.
            synchronized (cameraRepository.a_4) {
                for (LifecycleCameraRepository.a key : cameraRepository.b_4.keySet()) {
                    LifecycleCamera camera = cameraRepository.b_4.get(key);
                    synchronized (camera.i) {
                        f0.e.b.z1.d useCaseAdapter = camera.k;
                        useCaseAdapter.n(useCaseAdapter.m());
                    }
                    cameraRepository.f(camera.d());
                }
            }
            // Binding failures are only logged, which leaves the screen without a running camera
            // instead of crashing.
            try {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Boolean value = fragment.getVm().useFrontCamera.getValue();
                z0 cameraSelector;
                // A null useFrontCamera fails on unboxing and ends up in the log below.
                if (value) {
                    cameraSelector = z0.a;
                } else {
                    cameraSelector = z0.b;
                }
                fragment.camera = cameraProvider.a(viewLifecycleOwner, cameraSelector, fragment.preview, fragment.videoCapture);
                p1 preview = fragment.preview;
                if (preview != null) {
                    View surfaceView = fragment.getView();
                    // The surface provider is attached after binding, so the preview draws into
                    // this fragment's PreviewView.
                    preview.u(((PreviewView) (surfaceView != null ? surfaceView.findViewById(2131363592) : missingView)).getSurfaceProvider());
                }
            } catch (Exception e) {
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
