/*
 * Binds an icon and a label under a LinearLayout root. inflate builds icon_row and hands its root
 * to bind, which casts it to LinearLayout and looks up both children without null checks. Passing
 * attachToParent as true requires a non-null parent, because addView is called on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

public final class IconRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public IconRowBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static IconRowBinding bind(View view) {
        // A root that is not a LinearLayout fails here with ClassCastException. A missing icon or
        // label id yields a null field.
        return new IconRowBinding((LinearLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.label));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
