package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.imageview.ShapeableImageView;

import f0.g0.a;

/**
 * Holds a panel built around a MotionLayout. The root is typed as a plain View, and getRoot
 * returns it as is.
 */
public final class MotionPanelBinding implements a {

    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout secondFrameLayout;

    /**
     * Two TextView and two FrameLayout parameters share types. Arguments bind by position, so
     * swapping either pair compiles but binds the wrong view.
     */
    public MotionPanelBinding(@NonNull View rootView, @NonNull LinearLayout linearLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull MotionLayout motionLayout, @NonNull TextView firstTextView, @NonNull FrameLayout firstFrameLayout, @NonNull TextView secondTextView, @NonNull ImageView imageView, @NonNull FrameLayout secondFrameLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.shapeableImageView = shapeableImageView;
        this.motionLayout = motionLayout;
        this.firstTextView = firstTextView;
        this.firstFrameLayout = firstFrameLayout;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.secondFrameLayout = secondFrameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
