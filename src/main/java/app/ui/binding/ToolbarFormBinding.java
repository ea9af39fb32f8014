/*
 * Binds an upload form under a RelativeLayout root: a toolbar, a right-hand layout, a thumbnail, a
 * caption input, a message text, an animated progress view, and upload and retry buttons. Both
 * inflate overloads end in bind. bind checks eight children in field order and throws on the first
 * missing id, so a returned binding has every field set. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/cl_video_upload_fragment.xml: one final, non-null field per view id the callers read.
 */
public final class ToolbarFormBinding implements ViewBinding {

    /**
     * The binding root; bind casts it to RelativeLayout only after every child is found.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * An androidx Toolbar, so it can be passed to an AppCompat activity's setSupportActionBar; a
     * platform android.widget.Toolbar under this id fails bind's cast.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Required like every other field; bind checks it right after the toolbar.
     */
    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * Needs a ShapeableImageView or a subclass; a plain ImageView under this id fails the cast.
     */
    @NonNull
    public final ShapeableImageView videoUploadThumbnailImg;

    /**
     * Typed EditText, so an AppCompatEditText, which is a subclass, also binds.
     */
    @NonNull
    public final EditText captionInput;

    /**
     * Typed TextView, so any TextView subclass under this id passes the cast.
     */
    @NonNull
    public final TextView messageText;

    /**
     * A LottieAnimationView, so progress shows whatever animation it holds, played or stopped by
     * the caller.
     */
    @NonNull
    public final LottieAnimationView videoUploadProgressBar;

    /**
     * Upload and retry are two separate buttons; bind requires both ids to be present in the
     * layout.
     */
    @NonNull
    public final Button videoUploadBtn;

    @NonNull
    public final Button videoRetryBtn;

    /**
     * Direct use skips bind's checks; the two Button parameters are adjacent, upload before retry,
     * so swapping them compiles.
     */
    public ToolbarFormBinding(@NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar, @NonNull ConstraintLayout rightLayout, @NonNull ShapeableImageView videoUploadThumbnailImg, @NonNull EditText captionInput, @NonNull TextView messageText, @NonNull LottieAnimationView videoUploadProgressBar, @NonNull Button videoUploadBtn, @NonNull Button videoRetryBtn) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.rightLayout = rightLayout;
        this.videoUploadThumbnailImg = videoUploadThumbnailImg;
        this.captionInput = captionInput;
        this.messageText = messageText;
        this.videoUploadProgressBar = videoUploadProgressBar;
        this.videoUploadBtn = videoUploadBtn;
        this.videoRetryBtn = videoRetryBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.cl_video_upload_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static ToolbarFormBinding bind(@NonNull View root) {
        // Checks run in field order, so with several ids missing the toolbar's name is reported
        // first; assigning to a typed local casts the result, so a view of another class throws
        // ClassCastException before the null check.
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        if (toolbar == null) {
            // getResourceName gives package:type/name for the message; an id without a name makes
            // it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
        }
        ConstraintLayout rightLayout = root.findViewById(R.id.rightLayout);
        if (rightLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rightLayout));
        }
        ShapeableImageView videoUploadThumbnailImg = root.findViewById(R.id.videoUploadThumbnailImg);
        if (videoUploadThumbnailImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoUploadThumbnailImg));
        }
        // A plain EditText or any subclass passes here.
        EditText captionInput = root.findViewById(R.id.captionInput);
        if (captionInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.captionInput));
        }
        TextView messageText = root.findViewById(R.id.messageText);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.messageText));
        }
        // Needs a LottieAnimationView or a subclass under this id.
        LottieAnimationView videoUploadProgressBar = root.findViewById(R.id.videoUploadProgressBar);
        if (videoUploadProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoUploadProgressBar));
        }
        // Upload and retry are checked one after the other, upload first.
        Button videoUploadBtn = root.findViewById(R.id.videoUploadBtn);
        if (videoUploadBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoUploadBtn));
        }
        Button videoRetryBtn = root.findViewById(R.id.videoRetryBtn);
        if (videoRetryBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoRetryBtn));
        }
        // The root is cast last, after all eight lookups have passed.
        return new ToolbarFormBinding((RelativeLayout) root, toolbar, rightLayout, videoUploadThumbnailImg, captionInput, messageText, videoUploadProgressBar, videoUploadBtn, videoRetryBtn);
    }
}

