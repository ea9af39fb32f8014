/*
 * Binds a row with amount, description and price labels plus an icon under a ConstraintLayout
 * root. inflate builds the row, attaches it when asked, and calls bind. bind looks up four
 * children and passes them positionally to the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the amount label id.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView dropShopRowDescriptionLabel;

    /**
     * Filled from the price label id, the last constructor argument.
     */
    @NonNull
    public final TextView thirdText;

    public TextTripleBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ImageView imageView, @NonNull TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstText = firstTextView;
        this.dropShopRowDescriptionLabel = secondTextView;
        this.thirdText = thirdTextView;
    }

    public static TextTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_drop_shop_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextTripleBinding bind(View root) {
        // Three TextView arguments around one ImageView; the order amount, description, icon,
        // price must match the constructor.
        return new TextTripleBinding((ConstraintLayout) root,
                root.findViewById(R.id.dropShopRowAmountLabel),
                root.findViewById(R.id.dropShopRowDescriptionLabel),
                root.findViewById(R.id.dropShopRowIcon),
                root.findViewById(R.id.dropShopRowPriceLabel));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
