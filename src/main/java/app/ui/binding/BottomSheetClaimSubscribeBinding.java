/*
 * Gives typed access to the sheet shown after a follow: a LinearLayout root, a profile image, a
 * username text and two buttons. The only inflate inflates the layout with no parent and never
 * attaches it. It then looks up the four children directly, so a missing id leaves that field null
 * instead of failing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Sheet shown after following a user: photo, @username, "view profile" and "watch more" buttons.
 */
public final class BottomSheetClaimSubscribeBinding implements ViewBinding {
    public final LinearLayout root;

    public final ShapeableImageView followDialogProfileImg;

    public final TextView tvUsername;

    public final Button btnViewProfile;

    public final Button btnWatchMore;

    public BottomSheetClaimSubscribeBinding(LinearLayout root, ShapeableImageView followDialogProfileImg, TextView tvUsername,
            Button btnViewProfile, Button btnWatchMore) {
        this.root = root;
        this.followDialogProfileImg = followDialogProfileImg;
        this.tvUsername = tvUsername;
        this.btnViewProfile = btnViewProfile;
        this.btnWatchMore = btnWatchMore;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BottomSheetClaimSubscribeBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params are not resolved against a container; the
        // code that shows the sheet supplies the container.
        View root = inflater.inflate(R.layout.bottom_sheet_claim_subscribe, null, false);
        // The root must be a LinearLayout. The four lookups are not checked for null.
        return new BottomSheetClaimSubscribeBinding((LinearLayout) root, root.findViewById(R.id.followDialogProfileImg),
                root.findViewById(R.id.tvUsername), root.findViewById(R.id.btnViewProfile), root.findViewById(R.id.btnWatchMore));
    }
}
