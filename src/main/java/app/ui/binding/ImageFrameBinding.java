package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A simple image frame with simple image
 */
public final class ImageFrameBinding implements f0.g0.a {
    public final FrameLayout root;

    public final ImageView image;

    /**
     * Holds the frame and its single image. Both references are final.
     */
    public ImageFrameBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
