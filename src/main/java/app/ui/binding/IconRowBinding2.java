/*
 * Holds a ConstraintLayout root with two text views, an image view and a plain view, all handed
 * over by the caller through the constructor. No lookup or inflate is defined here. Whoever builds
 * the binding must find the views and pass them in parameter order, and getRoot returns the root
 * as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View innerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two TextView parameters share a type, so swapping them compiles and binds the wrong
     * labels.
     */
    public IconRowBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull View innerView, @NonNull ImageView imageView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.innerView = innerView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
