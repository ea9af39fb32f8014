/*
 * Adds a finished recording to the view model, then notifies the fragment through onVideoSaved.
 * The clip is a VideoClip built from the file's URI, its absolute path and the record timer's
 * remaining milliseconds. The clip is added before onVideoSaved is called.
 */
package app.ui.screens.camera.record;

import android.net.Uri;

import app.main.ui.camera.record.model.VideoClip;
import app.main.ui.camera.record.util.ProgressTimer;

import co.mellaren.app.camera.record.CameraRecordFragment;

import java.io.File;

public final class RecordedVideoSaver implements Runnable {
    public final CameraRecordFragment fragment;
    public final File file;

    public RecordedVideoSaver(CameraRecordFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void run() {
        CameraRecordFragment fragment = this.fragment;
        File file = this.file;
        CameraRecordViewModel vm = fragment.getVm();
        // Uri.fromFile yields a file-scheme URI for the file's path.
        Uri uri = Uri.fromFile(file);
        String absolutePath = file.getAbsolutePath();
        ProgressTimer recordTimer = fragment.recordTimer;
        long duration = recordTimer.getRemainingMs();
        vm.addClip(new VideoClip(uri, absolutePath, duration));
        fragment.onVideoSaved();
    }
}
