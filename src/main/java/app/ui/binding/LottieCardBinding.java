/*
 * Binds the huddles settings header: the huddle image, a Lottie progress animation, an icon, a
 * change-image button and a badge under a ConstraintLayout. inflate creates
 * huddles_settings_header and delegates to bind, which checks nine children in a fixed order. The
 * binding is built only when all nine are present. The first absent child stops the sequence and
 * is reported by resource name in a NullPointerException, so no field on a returned binding is
 * null.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LottieCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView huddlesSettingsImg;
    public final LottieAnimationView huddlesSettingsChangeImageProgressBar;
    public final ImageView icon;
    public final ShapeableImageView huddlesSettingsChangeImageBtn;
    public final ImageView badge;

    /**
     * Parameters follow bind's lookup order. thumbnail becomes huddlesSettingsChangeImageBtn and
     * avatar becomes huddlesSettingsImg.
     */
    public LottieCardBinding(ConstraintLayout root, ShapeableImageView avatar, LottieAnimationView animation, ImageView icon, Group extraGroup1, TextView extraText1, ShapeableImageView thumbnail, ImageView badge, Group extraGroup2, TextView extraText2) {
        this.root = root;
        this.huddlesSettingsImg = avatar;
        this.huddlesSettingsChangeImageProgressBar = animation;
        this.icon = icon;
        this.huddlesSettingsChangeImageBtn = thumbnail;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.huddles_settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieCardBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each step writes the id before looking it up, so a break from any step leaves id
        // pointing at the child that failed.
        missingId: {
            id = R.id.huddlesSettingsImg;
            ShapeableImageView huddlesSettingsImgView = rootView.findViewById(id);
            if (huddlesSettingsImgView == null) {
                break missingId;
            }
            id = R.id.huddlesSettingsChangeImageProgressBar;
            LottieAnimationView huddlesSettingsChangeImageProgressBarView = rootView.findViewById(id);
            if (huddlesSettingsChangeImageProgressBarView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            // The groups and extra texts are required too. A layout without them fails here even
            // when the header image and animation were found.
            id = R.id.extraGroup1;
            Group extraGroup1View = rootView.findViewById(id);
            if (extraGroup1View == null) {
                break missingId;
            }
            id = R.id.extraText1;
            TextView extraText1View = rootView.findViewById(id);
            if (extraText1View == null) {
                break missingId;
            }
            id = R.id.huddlesSettingsChangeImageBtn;
            ShapeableImageView huddlesSettingsChangeImageBtnView = rootView.findViewById(id);
            if (huddlesSettingsChangeImageBtnView == null) {
                break missingId;
            }
            id = R.id.badge;
            ImageView badgeView = rootView.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.extraGroup2;
            Group extraGroup2View = rootView.findViewById(id);
            if (extraGroup2View == null) {
                break missingId;
            }
            id = R.id.extraText2;
            TextView extraText2View = rootView.findViewById(id);
            if (extraText2View == null) {
                break missingId;
            }
            // The arguments follow the lookup order, which must match the constructor's parameter
            // order.
            return new LottieCardBinding((ConstraintLayout) rootView, huddlesSettingsImgView, huddlesSettingsChangeImageProgressBarView, iconView, extraGroup1View, extraText1View, huddlesSettingsChangeImageBtnView, badgeView, extraGroup2View, extraText2View);
        }
        // For example, if the first three children exist but extraGroup1 does not, id equals
        // R.id.extraGroup1. The message then ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
