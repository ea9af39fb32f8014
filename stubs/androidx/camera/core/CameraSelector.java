// Stand-in for the camera device/CameraX (androidx.camera.core.CameraSelector), records nothing real.
package androidx.camera.core;

/** Chooses the front or the back camera. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
