package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root with a single title TextView; getRoot returns that FrameLayout.
 */
public final class TitledFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView title;

    public TitledFrameBinding(FrameLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
