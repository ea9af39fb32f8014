package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Exposes the root, logo image and toolbar; getRoot returns the ConstraintLayout given first.
 */
public final class ToolbarFragmentBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final ImageView logoImage;

    public final Toolbar toolbar;

    public ToolbarFragmentBinding(ConstraintLayout rootView, FragmentContainerView fragmentHost,
            ImageView logoImage, Toolbar toolbar) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
