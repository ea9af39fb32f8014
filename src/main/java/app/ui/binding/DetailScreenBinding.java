/*
 * Binds the cl_wallet_landing_fragment layout, rooted at a NestedScrollView, to thirteen typed
 * fields: text labels, a ShapeableImageView, two buttons, a BlurView, a RecyclerView and a content
 * layout. inflate builds and optionally attaches the tree. bind then looks up nineteen ids and
 * passes them by position to a constructor that keeps only some of them.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class DetailScreenBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final TextView walletLandingBalanceLabel;

    public final TextView walletLandingActivitySeeMoreBtn;

    public final ShapeableImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final Button primaryButton;

    public final BlurView walletLandingRecentActivitiesBlur;

    public final TextView walletLandingRecentActivitiesEmptyState;

    public final RecyclerView recyclerView;

    public final TextView priceText;

    public final Button secondaryButton;

    public final TextView footerText;

    public final TextView noteText;

    /**
     * Besides the root, twelve of the arguments become fields. The two guidelines, the balance
     * icon, the note label, the card and the redeemable title label are accepted and not stored.
     */
    public DetailScreenBinding(NestedScrollView rootView, Guideline guideStart, Guideline guideEnd,
            TextView title, ImageView titleIcon, TextView subtitleText, TextView noteText,
            ShapeableImageView avatarImage, ConstraintLayout contentLayout, Button primaryButton,
            BlurView blurView, CardView card, TextView descriptionText, RecyclerView recyclerView,
            TextView detailText, TextView priceText, Button secondaryButton, TextView conditionsText,
            TextView disclaimerText) {
        this.rootView = rootView;
        this.walletLandingBalanceLabel = title;
        this.walletLandingActivitySeeMoreBtn = subtitleText;
        // Following bind's argument order, avatarImage holds walletLandingBannerImg and
        // primaryButton holds walletLandingCashOutBtn.
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.walletLandingRecentActivitiesBlur = blurView;
        this.walletLandingRecentActivitiesEmptyState = descriptionText;
        this.recyclerView = recyclerView;
        // priceText receives walletLandingRedeemableLabel, and secondaryButton receives
        // walletLandingShopBtn.
        this.priceText = priceText;
        this.secondaryButton = secondaryButton;
        // footerText takes conditionsText, which bind fills from walletLandingWelcomeFirstLabel.
        this.footerText = conditionsText;
        // The noteText field is filled from disclaimerText, the last argument
        // (walletLandingWelcomeSecondLabel), not from the noteText parameter.
        this.noteText = disclaimerText;
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout root is returned. It is added to
        // parent only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_wallet_landing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailScreenBinding bind(View root) {
        // The root cast requires a NestedScrollView at the top of the layout. Each argument's
        // position, not its id name, decides which field receives it.
        return new DetailScreenBinding((NestedScrollView) root,
                root.findViewById(R.id.walletLandingStartGuide),
                root.findViewById(R.id.walletLandingEndGuide),
                root.findViewById(R.id.walletLandingBalanceLabel),
                root.findViewById(R.id.walletLandingBalanceIcon),
                root.findViewById(R.id.walletLandingActivitySeeMoreBtn),
                root.findViewById(R.id.walletLandingNoteLabel),
                root.findViewById(R.id.walletLandingBannerImg),
                root.findViewById(R.id.walletLandingContentLayout),
                root.findViewById(R.id.walletLandingCashOutBtn),
                root.findViewById(R.id.walletLandingRecentActivitiesBlur),
                root.findViewById(R.id.walletLandingRecentActivitiesCard),
                root.findViewById(R.id.walletLandingRecentActivitiesEmptyState),
                root.findViewById(R.id.walletLandingRecentActivitiesList),
                root.findViewById(R.id.walletLandingRedeemableTitleLabel),
                root.findViewById(R.id.walletLandingRedeemableLabel),
                root.findViewById(R.id.walletLandingShopBtn),
                root.findViewById(R.id.walletLandingWelcomeFirstLabel),
                root.findViewById(R.id.walletLandingWelcomeSecondLabel));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
