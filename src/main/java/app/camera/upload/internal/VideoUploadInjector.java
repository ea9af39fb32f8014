/*
 * Injection entry point that the Hilt component implements to fill a VideoUploadFragment's
 * dependencies.
 */
package app.camera.upload.internal;

import co.mellaren.app.camera.upload.VideoUploadFragment;

public interface VideoUploadInjector {
    void injectVideoUploadFragment(VideoUploadFragment fragment);
}
