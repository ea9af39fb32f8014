package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class StatsBinding implements f0.g0.a {
    public final FrameLayout root;

    public final ShapeableImageView avatar;
    public final TextView title;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView subtitle;

    /**
     * contentView is stored as valueText and currentContent as labelText. The TextView arguments
     * share a type, so order alone decides which view each field holds.
     */
    public StatsBinding(FrameLayout root, TextView title, ShapeableImageView avatar,
            TextView subtitle, TextView value, TextView contentView, TextView currentContent) {
        this.root = root;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.valueText = contentView;
        this.labelText = currentContent;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
