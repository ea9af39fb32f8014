/*
 * Inflates a row that holds a shaped image, an icon, a title and three badges, checks six children
 * in a fixed order, and builds a binding from them. The lookups are nested, so each one runs only
 * after the previous one succeeded. id always holds the id being tried, which lets the exception
 * name the first missing child. getRoot returns the inflated ConstraintLayout.
 */
package app.ui.binding;

import co.mellaren.R;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView huddlesSettingsRowMemberImg;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView huddlesSettingsRowMemberRoleBadge;

    @NonNull
    public final ImageView huddlesSettingsRowMemberSubBadge;

    @NonNull
    public final ImageView huddlesSettingsRowMemberVIPBadge;

    /**
     * containerLayout receives the same root object as rootLayout when called from inflate.
     */
    public ImageCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView firstImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView) {
        this.rootLayout = rootLayout;
        this.huddlesSettingsRowMemberImg = shapeableImageView;
        this.icon = firstImageView;
        this.titleText = firstTextView;
        this.huddlesSettingsRowMemberRoleBadge = secondTextView;
        this.huddlesSettingsRowMemberSubBadge = secondImageView;
        this.huddlesSettingsRowMemberVIPBadge = thirdImageView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching is done by the addView below, so
        // attachToParent true requires a non-null parent.
        final View view = inflater.inflate(2131558496, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast before any lookup, so a root of another class throws ClassCastException
        // before any missing child could be reported.
        final ConstraintLayout containerLayout = (ConstraintLayout) view;
        // id of the view being looked up, reported if it is missing
        int id = 2131362618;
        final ShapeableImageView shapeableImageView = view.findViewById(2131362618);
        if (shapeableImageView != null) {
            // id is set just before each lookup, so when a lookup returns null the throw below
            // reports exactly that id; for example, if the second text view is missing, id was
            // last set just before its lookup.
            id = 2131362619;
            final ImageView imageView = view.findViewById(2131362619);
            if (imageView != null) {
                id = 2131362620;
                // Assigning to a typed local casts the result, so a view of another class under an
                // id throws ClassCastException here rather than reporting it as missing.
                final TextView textView = view.findViewById(2131362620);
                if (textView != null) {
                    id = 2131362621;
                    final TextView textView2 = view.findViewById(2131362621);
                    if (textView2 != null) {
                        id = 2131362622;
                        final ImageView imageView2 = view.findViewById(2131362622);
                        if (imageView2 != null) {
                            id = 2131362623;
                            final ImageView imageView3 = view.findViewById(2131362623);
                            if (imageView3 != null) {
                                // The root is passed twice: once as the binding root and once as
                                // containerLayout.
                                return new ImageCardBinding((ConstraintLayout) view, containerLayout, shapeableImageView, imageView, textView, textView2, imageView2, imageView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nesting at the first null; getResourceName throws
        // Resources.NotFoundException if id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
