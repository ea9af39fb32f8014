package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class CheckableItemBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final ShapeableImageView icon;
    public final TextView subtitle;
    public final AppCompatCheckBox checkBox;
    public final TextView title;

    /**
     * The AppCompatCheckBox named avatar becomes checkBox, title1 becomes title, avatar2 becomes
     * icon, and body becomes subtitle.
     */
    public CheckableItemBinding(ConstraintLayout root,
            AppCompatCheckBox avatar, TextView title1, ShapeableImageView avatar2,
            TextView body) {
        this.root = root;
        this.checkBox = avatar;
        this.title = title1;
        this.icon = avatar2;
        this.subtitle = body;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
