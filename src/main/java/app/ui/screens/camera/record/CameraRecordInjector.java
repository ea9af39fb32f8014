/*
 * Injection entry point that the Hilt component implements to fill a CameraRecordFragment's
 * dependencies.
 */
package app.ui.screens.camera.record;

import co.mellaren.app.camera.record.CameraRecordFragment;

public interface CameraRecordInjector {
    void injectCameraRecordFragment(CameraRecordFragment fragment);
}
