// Stand-in for the camera device/CameraX (androidx.camera.core.UseCase), records nothing real.
package androidx.camera.core;

/** A use case bound to a camera (preview, video capture). */
public abstract class UseCase {
}
