/*
 * Binds the cl_wallet_container_fragment layout under a ConstraintLayout root. bind finds the nav
 * host container, a help image and a toolbar by id. The constructor keeps the image as logoImage
 * and keeps the toolbar, while the FragmentContainerView is accepted and not stored.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import co.mellaren.R;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class ToolbarFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView logoImage;

    public final Toolbar toolbar;

    public ToolbarFragmentBinding(ConstraintLayout rootView, FragmentContainerView fragmentHost,
            ImageView logoImage, Toolbar toolbar) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    public static ToolbarFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout root is bound, and it is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cl_wallet_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarFragmentBinding bind(View root) {
        return new ToolbarFragmentBinding((ConstraintLayout) root,
                root.findViewById(R.id.walletContainerNavHost),
                root.findViewById(R.id.walletContainerHelpImg),
                root.findViewById(R.id.walletContainerToolbar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
