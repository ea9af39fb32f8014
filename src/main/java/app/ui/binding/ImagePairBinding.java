package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImagePairBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final ImageView leftImage;
    public final TextView label;
    public final ImageView rightImage;

    /**
     * leftImage comes before rightImage. Both are ImageView, so a swapped call compiles and
     * mirrors the pair.
     */
    public ImagePairBinding(ConstraintLayout root, ImageView leftImage,
            ImageView rightImage, TextView label) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
