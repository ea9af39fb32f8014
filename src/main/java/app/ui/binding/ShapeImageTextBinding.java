package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a row with title, subtitle and time texts beside a shaped avatar image.
 */
public final class ShapeImageTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ShapeableImageView avatar;

    public final TextView timeText;

    /**
     * Three TextView parameters share a type, so their order must match: title, subtitle, then
     * time after the avatar.
     */
    public ShapeImageTextBinding(final ConstraintLayout root, final TextView titleText,
                                 final TextView subtitleText,
                                 final ImageView imageView52,
                                 final ShapeableImageView avatar, final TextView timeText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
