package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Root is a LinearLayout, and getRoot returns it.
 */
public final class SplitContainerBinding implements f0.g0.a {
    public final LinearLayout rootView;

    public final TextView labelText;

    public final LinearLayout contentLayout;

    public final FrameLayout frameLayout;

    public SplitContainerBinding(LinearLayout rootView, TextView labelText,
            LinearLayout navigationContainer, FrameLayout detailsContainer) {
        this.rootView = rootView;
        this.labelText = labelText;
        // contentLayout holds navigationContainer and frameLayout holds detailsContainer.
        this.contentLayout = navigationContainer;
        this.frameLayout = detailsContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
