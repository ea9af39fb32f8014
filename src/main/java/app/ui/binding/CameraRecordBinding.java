/*
 * Binds the cl_camera_record_fragment layout: a RelativeLayout root holding a camera PreviewView,
 * a RecordButton, a duration label, a progress bar and three image buttons. inflate inflates the
 * tree without attaching, optionally adds it to the parent, then calls bind. bind resolves each of
 * the seven children by id in order and throws on the first one absent before building the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import co.mellaren.app.camera.record.RecordButton;

/**
 * View binding of res/layout/cl_camera_record_fragment.xml: one final, non-null field per view id the callers read.
 */
public final class CameraRecordBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton flipCameraButton;

    @NonNull
    public final ImageButton doneButton;

    public CameraRecordBinding(@NonNull RelativeLayout rootView, @NonNull PreviewView previewView, @NonNull RecordButton recordButton, @NonNull TextView durationText, @NonNull ProgressBar progressBar, @NonNull ImageButton closeButton, @NonNull ImageButton flipCameraButton, @NonNull ImageButton doneButton) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.recordButton = recordButton;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.flipCameraButton = flipCameraButton;
        this.doneButton = doneButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for standalone inflation: with no parent, nothing is attached and the
        // root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the returned root equal to the
        // inflated layout. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.cl_camera_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static CameraRecordBinding bind(@NonNull View root) {
        // Lookups run in a fixed order, so when several views are missing the message names the
        // first one checked. For example, with both preview_view and doneButton absent, the
        // exception names preview_view.
        PreviewView previewView = root.findViewById(R.id.preview_view);
        if (previewView == null) {
            // getResourceName yields the id's full package:type/name text, which is appended to
            // the message so the failure points at a specific layout entry.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.preview_view));
        }
        RecordButton recordButton = root.findViewById(R.id.recordButton);
        if (recordButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recordButton));
        }
        TextView durationText = root.findViewById(R.id.durationText);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.durationText));
        }
        ProgressBar progressBar = root.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressBar));
        }
        ImageButton closeButton = root.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.closeButton));
        }
        ImageButton flipCameraButton = root.findViewById(R.id.flipCameraButton);
        if (flipCameraButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.flipCameraButton));
        }
        ImageButton doneButton = root.findViewById(R.id.doneButton);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.doneButton));
        }
        // The cast requires the layout's top view to be a RelativeLayout. A different root type
        // fails here with ClassCastException, after all lookups have passed.
        return new CameraRecordBinding((RelativeLayout) root, previewView, recordButton, durationText, progressBar, closeButton, flipCameraButton, doneButton);
    }
}

