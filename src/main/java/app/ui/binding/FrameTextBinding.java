package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a FrameLayout holding one TextView. getRoot returns that FrameLayout unchanged.
 */
public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView title;

    public FrameTextBinding(final FrameLayout root, final TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
