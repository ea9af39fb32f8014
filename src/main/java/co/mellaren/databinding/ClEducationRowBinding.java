/*
 * Holds typed references to the root and four child views of the education row layout. They are
 * created by inflating that layout or by binding a root that is already inflated.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Binding of res/layout/cl_education_row.xml (one page of the education dialog).
 */
public final class ClEducationRowBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;

    private ClEducationRowBinding(@NonNull View rootView, @NonNull View dividerView,
            @NonNull ImageView iconImage, @NonNull TextView valueText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload here; parent must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    @NonNull
    public static ClEducationRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_education_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four children by id and passes them in constructor order: divider, icon, value,
     * title. No cast is made, so any view type works as the root.
     */
    @NonNull
    public static ClEducationRowBinding bind(@NonNull View root) {
        return new ClEducationRowBinding(root, root.findViewById(R.id.dividerView),
                root.findViewById(R.id.iconImage), root.findViewById(R.id.valueText),
                root.findViewById(R.id.titleText));
    }
}
