/*
 * Binds a row of a thumbnail image and a profile image over a ConstraintLayout root. Both inflate
 * overloads end in bind. bind checks the thumbnail first and the profile image second, so with
 * both missing only the thumbnail's id is named.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/video_thumbnail_row.xml: one final, non-null field per view id the callers read.
 */
public final class ShapedIconBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Needs a ShapeableImageView or a subclass; a plain ImageView under this id fails bind's cast.
     */
    @NonNull
    public final ShapeableImageView videoThumbnailRowThumbnailImg;

    /**
     * Typed ImageView, so a ShapeableImageView or any other ImageView subclass under this id also
     * binds.
     */
    @NonNull
    public final ImageView videoThumbnailRowProfileImg;

    /**
     * Direct use skips bind's checks; bind is the path that guarantees both views exist.
     */
    public ShapedIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView videoThumbnailRowThumbnailImg, @NonNull ImageView videoThumbnailRowProfileImg) {
        this.rootLayout = rootLayout;
        this.videoThumbnailRowThumbnailImg = videoThumbnailRowThumbnailImg;
        this.videoThumbnailRowProfileImg = videoThumbnailRowProfileImg;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShapedIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShapedIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.video_thumbnail_row, parent, false);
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
    public static ShapedIconBinding bind(@NonNull View root) {
        // Assigning to a typed local casts the result, so a view of another class under this id
        // throws ClassCastException before the null check.
        ShapeableImageView videoThumbnailRowThumbnailImg = root.findViewById(R.id.videoThumbnailRowThumbnailImg);
        if (videoThumbnailRowThumbnailImg == null) {
            // getResourceName gives package:type/name for the message; an id without a name makes
            // it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoThumbnailRowThumbnailImg));
        }
        ImageView videoThumbnailRowProfileImg = root.findViewById(R.id.videoThumbnailRowProfileImg);
        if (videoThumbnailRowProfileImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoThumbnailRowProfileImg));
        }
        // The root is cast last, after both children were found.
        return new ShapedIconBinding((ConstraintLayout) root, videoThumbnailRowThumbnailImg, videoThumbnailRowProfileImg);
    }
}

