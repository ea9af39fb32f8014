package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Same fields as TitledFrameBinding; root must precede extraFrame, both FrameLayout, since getRoot
 * returns root.
 */
public final class FrameTitleBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView title;

    public FrameTitleBinding(FrameLayout root, TextView title, FrameLayout extraFrame) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
