package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Card combining a Lottie animation with avatar and thumbnail images and two ImageViews, icon and
 * badge.
 */
public final class LottieCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final LottieAnimationView animation;
    public final ImageView icon;
    public final ShapeableImageView thumbnail;
    public final ImageView badge;

    /**
     * avatar and thumbnail are both ShapeableImageView, as icon and badge are both ImageView; keep
     * the argument order.
     */
    public LottieCardBinding(ConstraintLayout root, ShapeableImageView avatar, LottieAnimationView animation, ImageView icon, Group extraGroup1, TextView extraText1, ShapeableImageView thumbnail, ImageView badge, Group extraGroup2, TextView extraText2) {
        this.root = root;
        this.avatar = avatar;
        this.animation = animation;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
