// Stand-in for the camera device/CameraX (androidx.camera.core.VideoCapture), records nothing real:
// stopRecording writes a short placeholder file and reports it as the saved clip.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Video capture use case. */
public final class VideoCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;

    private OutputFileOptions pendingOptions;
    private Executor pendingExecutor;
    private OnVideoSavedCallback pendingCallback;

    VideoCapture() {
    }

    /**
     * Only keeps the arguments for stopRecording; unlike CameraX, which starts capturing camera
     * video into the output file at this call, nothing is captured here.
     */
    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        pendingOptions = outputFileOptions;
        pendingExecutor = executor;
        pendingCallback = callback;
    }

    public void stopRecording() {
        final OutputFileOptions options = pendingOptions;
        final OnVideoSavedCallback callback = pendingCallback;
        Executor executor = pendingExecutor;
        pendingOptions = null;
        pendingCallback = null;
        pendingExecutor = null;
        if (options == null || callback == null || executor == null) {
            return;
        }
        final File file = options.getFile();
        executor.execute(() -> {
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(("clip " + file.getName() + "\n").getBytes());
                }
                callback.onVideoSaved(new OutputFileResults(Uri.fromFile(file)));
            } catch (IOException e) {
                callback.onError(ERROR_FILE_IO, e.getMessage() == null ? "write failed" : e.getMessage(), e);
            }
        });
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
