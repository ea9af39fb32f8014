/*
 * Binds a list row with a ConstraintLayout root, three TextViews and two images. inflate creates
 * the row and passes it to bind, which finds five children by id and hands them to the
 * constructor. The plain ImageView is looked up but not stored, leaving four child fields.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeImageTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView walletActivityRowAmount;

    public final TextView subtitleText;

    public final ShapeableImageView walletActivityRowImg;

    public final TextView timeText;

    public ShapeImageTextBinding(final ConstraintLayout root, final TextView titleText,
                                 final TextView subtitleText,
                                 final ImageView imageView52,
                                 final ShapeableImageView avatar, final TextView timeText) {
        this.root = root;
        // The titleText parameter is stored under the amount field name. The other parameters keep
        // their own names, except avatar, which becomes walletActivityRowImg.
        this.walletActivityRowAmount = titleText;
        this.subtitleText = subtitleText;
        this.walletActivityRowImg = avatar;
        this.timeText = timeText;
    }

    public static ShapeImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. addView attaches the row when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cl_wallet_activity_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShapeImageTextBinding bind(View root) {
        // By position, walletActivityRowDate fills subtitleText, walletActivityRowIcon becomes the
        // dropped imageView52, and walletActivityRowLabel fills timeText. Missing ids give null
        // fields.
        return new ShapeImageTextBinding((ConstraintLayout) root,
                root.findViewById(R.id.walletActivityRowAmount),
                root.findViewById(R.id.walletActivityRowDate),
                root.findViewById(R.id.walletActivityRowIcon),
                root.findViewById(R.id.walletActivityRowImg),
                root.findViewById(R.id.walletActivityRowLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
