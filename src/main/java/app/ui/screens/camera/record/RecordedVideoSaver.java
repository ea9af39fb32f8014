package app.ui.screens.camera.record;

import android.net.Uri;

import app.ui.screens.camera.record.event.RecordedVideoEvent;
import app.ui.screens.camera.record.timer.RecordTimer;

import co.mellaren.app.camera.record.CameraRecordFragment;

import java.io.File;

/**
 * Hands a finished recording to the view model and then tells the fragment that saving is done.
 */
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
        Uri uri = Uri.fromFile(file);
        String absolutePath = file.getAbsolutePath();
        RecordTimer recordTimer = fragment.recordTimer;
        // The duration is read when this runs, so the timer must not be reset before then.
        long duration = recordTimer.duration;
        // The view model is told first, so it already has the event when onVideoSaved runs.
        vm.onVideoRecorded(new RecordedVideoEvent(uri, absolutePath, duration));
        fragment.onVideoSaved();
    }
}
