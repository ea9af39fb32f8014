/*
 * Binds the R.layout.cl_discovery_banner_item layout, a FrameLayout around one ImageView: inflate
 * builds the tree and hands its root to bind, which stores the discoveryBannerImg child in image.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.mellaren.R;

/**
 * A simple image frame with simple image
 */
public final class ImageFrameBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView image;

    public ImageFrameBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout that bind casts; parent, if
        // given, supplies layout params, and addView attaches only when asked.
        View root = inflater.inflate(R.layout.cl_discovery_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageFrameBinding bind(View root) {
        return new ImageFrameBinding((FrameLayout) root,
                root.findViewById(R.id.discoveryBannerImg));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
