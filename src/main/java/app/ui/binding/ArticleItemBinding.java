/*
 * Bundles the views of one article-style item, rooted at a ConstraintLayout, for callers that
 * already hold the child views. The constructor takes the root plus the children in a fixed order
 * and stores the icon, avatar, text views, badge and the two LinearLayout rows. getRoot returns
 * the root to satisfy the ViewBinding contract.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ArticleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ShapeableImageView avatar;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView badge;
    public final LinearLayout actionRow;
    public final TextView caption;
    public final LinearLayout footerRow;

    /**
     * Positions matter: icon is the third argument and caption the tenth, so callers must pass the
     * children in exactly this order.
     */
    public ArticleItemBinding(ConstraintLayout root, ImageView extraIcon, ImageView icon, ShapeableImageView avatar, TextView title, TextView subtitle, ImageView badge, TextView extraText, LinearLayout actionRow, TextView caption, TextView extraText2, LinearLayout footerRow) {
        this.root = root;
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.actionRow = actionRow;
        this.caption = caption;
        this.footerRow = footerRow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
