package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * FrameLayout root with one message TextView; getRoot returns the first constructor argument.
 */
public final class EmptyStateBinding implements f0.g0.a {
    public final FrameLayout rootView;

    public final TextView messageText;

    public EmptyStateBinding(FrameLayout rootView, FrameLayout root, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
