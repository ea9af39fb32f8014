// Stand-in for the camera device/CameraX (androidx.camera.core.Camera), records nothing real.
package androidx.camera.core;

/** A camera bound to a lifecycle. */
public interface Camera {
}
