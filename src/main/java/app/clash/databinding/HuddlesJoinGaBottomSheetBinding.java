/*
 * Holds typed references to the root LinearLayout and the five required children of the huddle
 * welcome drawer layout. Both inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and pass it to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Callers that pass
 * attachToParent true must also pass a non-null parent.
 */
package app.clash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.clash.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of res/layout/huddles_join_ga_bottom_sheet.xml (the one-time welcome drawer of a huddle).
 */
public final class HuddlesJoinGaBottomSheetBinding implements ViewBinding {
    /**
     * This is the inflated layout root itself, and getRoot returns it.
     */
    public final LinearLayout root;
    public final ShapeableImageView joinGADrawerImg;
    public final TextView joinGADrawerDesc;
    public final TextView joinGADrawerGoBtn;
    public final TextView joinGADrawerGABtn;
    public final TextView joinGADrawerVIPBtn;

    /**
     * The constructor is private, so bind is the only way to create a binding, and it passes only
     * children it has found.
     */
    private HuddlesJoinGaBottomSheetBinding(LinearLayout root, ShapeableImageView joinGADrawerImg, TextView joinGADrawerDesc, TextView joinGADrawerGoBtn, TextView joinGADrawerGABtn, TextView joinGADrawerVIPBtn) {
        this.root = root;
        this.joinGADrawerImg = joinGADrawerImg;
        this.joinGADrawerDesc = joinGADrawerDesc;
        this.joinGADrawerGoBtn = joinGADrawerGoBtn;
        this.joinGADrawerGABtn = joinGADrawerGABtn;
        this.joinGADrawerVIPBtn = joinGADrawerVIPBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HuddlesJoinGaBottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static HuddlesJoinGaBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and then added by hand, so the value passed to
        // bind is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.huddles_join_ga_bottom_sheet, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HuddlesJoinGaBottomSheetBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the child it
        // was looking for. The code after the block runs only on failure.
        missingId: {
            id = R.id.joinGADrawerImg;
            ShapeableImageView joinGADrawerImg = rootView.findViewById(id);
            if (joinGADrawerImg == null) {
                break missingId;
            }
            id = R.id.joinGADrawerDesc;
            TextView joinGADrawerDesc = rootView.findViewById(id);
            if (joinGADrawerDesc == null) {
                break missingId;
            }
            id = R.id.joinGADrawerGoBtn;
            TextView joinGADrawerGoBtn = rootView.findViewById(id);
            if (joinGADrawerGoBtn == null) {
                break missingId;
            }
            id = R.id.joinGADrawerGABtn;
            TextView joinGADrawerGABtn = rootView.findViewById(id);
            if (joinGADrawerGABtn == null) {
                break missingId;
            }
            id = R.id.joinGADrawerVIPBtn;
            TextView joinGADrawerVIPBtn = rootView.findViewById(id);
            if (joinGADrawerVIPBtn == null) {
                break missingId;
            }
            // The cast assumes the root of the layout is a LinearLayout; any other root type
            // throws a ClassCastException.
            return new HuddlesJoinGaBottomSheetBinding((LinearLayout) rootView, joinGADrawerImg, joinGADrawerDesc, joinGADrawerGoBtn, joinGADrawerGABtn, joinGADrawerVIPBtn);
        }
        // getResourceName gives the full "package:id/name" form, e.g.
        // "app.clash:id/joinGADrawerGoBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
