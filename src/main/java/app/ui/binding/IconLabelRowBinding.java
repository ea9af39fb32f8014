/*
 * Inflates a row whose LinearLayout root holds an image and a text view, and checks both children
 * before building the binding. inflate is the only factory. It inflates, attaches when asked, then
 * looks up the image first and the text second. It throws with the name of the first id that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IconLabelRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    /**
     * rootLayout and linearLayout receive the same object from inflate, so either field reaches
     * the row's root.
     */
    public IconLabelRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static IconLabelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below attaches, so attachToParent
        // true requires a non-null parent.
        final View view = inflater.inflate(2131558532, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the view being looked up, reported if it is missing
        int id = 2131363208;
        final ImageView imageView = view.findViewById(2131363208);
        if (imageView != null) {
            // The root is cast only once the image is found, so a missing image is reported before
            // a wrong root class would surface.
            final LinearLayout linearLayout = (LinearLayout) view;
            final TextView textView = view.findViewById(2131363210);
            if (textView != null) {
                return new IconLabelRowBinding(linearLayout, imageView, linearLayout, textView);
            }
            // Reached only when the image exists but the text is missing, so the message names the
            // text id; if the image is missing, id keeps its initial value.
            id = 2131363210;
        }
        // getResourceName throws Resources.NotFoundException if id has no resource name, replacing
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
