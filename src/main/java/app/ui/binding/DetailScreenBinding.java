package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Root is a NestedScrollView, so getRoot returns the scroll container rather than contentLayout.
 */
public final class DetailScreenBinding implements f0.g0.a {
    public final NestedScrollView rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ShapeableImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final Button primaryButton;

    public final BlurView blurView;

    public final TextView descriptionText;

    public final RecyclerView recyclerView;

    public final TextView priceText;

    public final Button secondaryButton;

    public final TextView footerText;

    public final TextView noteText;

    /**
     * Arguments are positional; swapping two same-typed ones, such as the TextViews, still
     * compiles but binds the wrong views.
     */
    public DetailScreenBinding(NestedScrollView rootView, Guideline guideStart, Guideline guideEnd,
            TextView title, ImageView titleIcon, TextView subtitleText, TextView noteText,
            ShapeableImageView avatarImage, ConstraintLayout contentLayout, Button primaryButton,
            BlurView blurView, CardView card, TextView descriptionText, RecyclerView recyclerView,
            TextView detailText, TextView priceText, Button secondaryButton, TextView conditionsText,
            TextView disclaimerText) {
        this.rootView = rootView;
        // titleText is the title argument.
        this.titleText = title;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.blurView = blurView;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.secondaryButton = secondaryButton;
        // footerText holds conditionsText and noteText holds disclaimerText, not the argument
        // named noteText.
        this.footerText = conditionsText;
        this.noteText = disclaimerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
