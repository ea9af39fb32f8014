package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.mellaren.app.camera.record.RecordButton;

/**
 * Root is a RelativeLayout, and getRoot returns it.
 */
public final class CameraRecordBinding implements f0.g0.a {
    public final RelativeLayout rootView;

    public final ImageButton closeButton;

    public final ImageButton switchButton;

    public final ConstraintLayout controlsLayout;

    public final ImageView overlayImage;

    public CameraRecordBinding(RelativeLayout rootView, RecordButton record,
            TextView durationText, ImageButton close, ImageButton config, ImageButton flipCamera,
            ConstraintLayout layoutFlash, ConstraintLayout controls, ImageView overlayImage,
            ProgressBar playback, ImageButton speedButton, PreviewView viewFinder) {
        this.rootView = rootView;
        // closeButton comes from close and switchButton from config, not flipCamera;
        // controlsLayout is the controls argument.
        this.closeButton = close;
        this.switchButton = config;
        this.controlsLayout = controls;
        this.overlayImage = overlayImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
