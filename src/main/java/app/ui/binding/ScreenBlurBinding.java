/*
 * Binds a screen whose LinearLayout root holds a toolbar, an icon, balance and title labels, a
 * banner image, a blur view, a card, a list, a buy button, a caption, a scrolling layout, a
 * support icon and two guidelines. inflate builds the tree, attaches it when asked, and calls
 * bind. bind looks up fourteen children and passes them positionally to the constructor. getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class ScreenBlurBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView dropShopBalanceLabel;

    /**
     * Holds the second ImageView argument, the banner image lookup.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * A third-party blur view, bound by type like the others; bind requires a view of this class
     * under its id.
     */
    @NonNull
    public final BlurView dropShopBuyDropsBlur;

    /**
     * Filled from the list id; it shows nothing until the caller sets a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout dropShopScrollingLayout;

    /**
     * Holds the third ImageView argument, which bind fills from the support icon id.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * An androidx Toolbar; a platform android.widget.Toolbar under this id fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Fifteen positional parameters with three ImageViews and three TextViews among them, so
     * swapping arguments of the same type compiles and binds the wrong view.
     */
    public ScreenBlurBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ImageView secondImageView, @NonNull BlurView blurView, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull TextView thirdTextView, @NonNull LinearLayout linearLayout, @NonNull ImageView thirdImageView, @NonNull Toolbar toolbar, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline) {
        this.rootLayout = rootLayout;
        this.dropShopBalanceLabel = firstTextView;
        this.logoImage = secondImageView;
        this.dropShopBuyDropsBlur = blurView;
        this.recyclerView = recyclerView;
        this.actionButton = button;
        this.captionText = thirdTextView;
        this.dropShopScrollingLayout = linearLayout;
        this.closeIcon = thirdImageView;
        this.toolbar = toolbar;
    }

    public static ScreenBlurBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_drop_shop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenBlurBinding bind(View root) {
        // The order must match the constructor exactly: for example, the balance label id fills
        // firstTextView, which becomes dropShopBalanceLabel, and the balance title label fills
        // secondTextView.
        return new ScreenBlurBinding((LinearLayout) root,
                root.findViewById(R.id.dropShopIcon),
                root.findViewById(R.id.dropShopBalanceLabel),
                root.findViewById(R.id.dropShopBalanceTitleLabel),
                root.findViewById(R.id.dropShopBannerImg),
                root.findViewById(R.id.dropShopBuyDropsBlur),
                root.findViewById(R.id.dropShopCard),
                root.findViewById(R.id.dropShopList),
                root.findViewById(R.id.dropShopBuyBtn),
                root.findViewById(R.id.dropShopCaptionLabel),
                root.findViewById(R.id.dropShopScrollingLayout),
                root.findViewById(R.id.dropShopSupportIcon),
                root.findViewById(R.id.dropShopToolbar),
                root.findViewById(R.id.dropShopStartGuide),
                root.findViewById(R.id.dropShopEndGuide));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
