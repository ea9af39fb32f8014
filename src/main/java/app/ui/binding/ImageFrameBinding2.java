/*
 * Binds a profile video row's locked overlay frame and thumbnail image under a ConstraintLayout.
 * inflate inflates a layout given as a literal resource id and optionally attaches it. It then
 * looks up both children itself and builds the binding only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout profileVideoRowLockedView;
    public final ImageView profileVideoRowThumbnailImg;

    public ImageFrameBinding2(ConstraintLayout root, FrameLayout frame, ImageView image) {
        this.root = root;
        this.profileVideoRowLockedView = frame;
        this.profileVideoRowThumbnailImg = image;
    }

    public static ImageFrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558525, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, so the exception below names the child that was
        // missing. When attachToParent is true, the view is already attached at this point.
        int id = 2131363078;
        FrameLayout frame = root.findViewById(2131363078);
        if (frame != null) {
            id = 2131363079;
            ImageView image = root.findViewById(2131363079);
            if (image != null) {
                return new ImageFrameBinding2((ConstraintLayout) root, frame, image);
            }
        }

        // For example, if the frame is found but the image is missing, id stays at the second
        // literal and the message names the image's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
