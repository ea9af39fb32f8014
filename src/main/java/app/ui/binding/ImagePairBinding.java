/*
 * Binds the R.layout.cl_discovery_user_card layout, a ConstraintLayout with two images and a
 * label. inflate builds the tree and passes its root to bind, which finds the three children by id
 * without checking for null.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImagePairBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView discoveryCreatorRowFollowImg;
    public final TextView label;
    public final ImageView rightImage;

    /**
     * leftImage fills discoveryCreatorRowFollowImg; bind supplies discoveryCreatorRowImg as
     * rightImage and discoveryCreatorRowLabel as label.
     */
    public ImagePairBinding(ConstraintLayout root, ImageView leftImage,
            ImageView rightImage, TextView label) {
        this.root = root;
        this.discoveryCreatorRowFollowImg = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    public static ImagePairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the card root for bind's cast; an attachToParent of true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_discovery_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePairBinding bind(View root) {
        return new ImagePairBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoveryCreatorRowFollowImg),
                root.findViewById(R.id.discoveryCreatorRowImg),
                root.findViewById(R.id.discoveryCreatorRowLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
