/*
 * Binds the R.layout.huddles_vip_locked layout, a FrameLayout with a profile image and five text
 * views: a title, a secondary line, a price, terms and a subscribe label. inflate builds the tree
 * and hands its root to bind, which requires all six children and throws on the first absent one,
 * so a returned binding never holds a null view.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class StatsBinding implements ViewBinding {
    public final FrameLayout root;

    public final ShapeableImageView huddlesMessagesVipLockedProfileImg;
    public final TextView subsTitle;
    public final TextView huddlesMessagesVipLockedTermsLabel;
    public final TextView subsSubscribe;
    public final TextView subsNothing;

    /**
     * Parameter names differ from the fields: subtitle fills subsNothing, contentView fills
     * huddlesMessagesVipLockedTermsLabel and currentContent fills subsSubscribe; value receives
     * the price label from bind.
     */
    public StatsBinding(FrameLayout root, TextView title, ShapeableImageView avatar,
            TextView subtitle, TextView value, TextView contentView, TextView currentContent) {
        this.root = root;
        this.subsTitle = title;
        this.huddlesMessagesVipLockedProfileImg = avatar;
        this.subsNothing = subtitle;
        this.huddlesMessagesVipLockedTermsLabel = contentView;
        this.subsSubscribe = currentContent;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the FrameLayout root rather than parent, which bind casts.
        View root = inflater.inflate(R.layout.huddles_vip_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatsBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // The block runs the six lookups in order, and each failure breaks past the return with id
        // still set. If subsTitle, the profile image and subsNothing are found but the price label
        // is not, id is R.id.huddlesMessagesVipLockedPriceLabel and the terms and subscribe ids
        // are never looked up.
        missingId: {
            id = R.id.subsTitle;
            TextView subsTitleView = rootView.findViewById(id);
            if (subsTitleView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesVipLockedProfileImg;
            ShapeableImageView huddlesMessagesVipLockedProfileImgView = rootView.findViewById(id);
            if (huddlesMessagesVipLockedProfileImgView == null) {
                break missingId;
            }
            id = R.id.subsNothing;
            TextView subsNothingView = rootView.findViewById(id);
            if (subsNothingView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesVipLockedPriceLabel;
            TextView huddlesMessagesVipLockedPriceLabelView = rootView.findViewById(id);
            if (huddlesMessagesVipLockedPriceLabelView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesVipLockedTermsLabel;
            TextView huddlesMessagesVipLockedTermsLabelView = rootView.findViewById(id);
            if (huddlesMessagesVipLockedTermsLabelView == null) {
                break missingId;
            }
            id = R.id.subsSubscribe;
            TextView subsSubscribeView = rootView.findViewById(id);
            if (subsSubscribeView == null) {
                break missingId;
            }
            return new StatsBinding((FrameLayout) rootView, subsTitleView, huddlesMessagesVipLockedProfileImgView, subsNothingView, huddlesMessagesVipLockedPriceLabelView, huddlesMessagesVipLockedTermsLabelView, subsSubscribeView);
        }
        // getResourceName turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
