package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import eightbitlab.com.blurview.BlurView;

public final class BlurredHeaderBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final BlurView blurView;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final ConstraintLayout footerLayout;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView headerText;

    public final Toolbar toolbar;

    /**
     * Many arguments share a type; their order must match the caller, or views land in the wrong
     * fields.
     */
    public BlurredHeaderBinding(ConstraintLayout rootView, Guideline guideStart, Guideline guideEnd,
            BlurView blurView, CardView card, ConstraintLayout cardContent, TextView header,
            ConstraintLayout workspace, TextView subtitleText, TextView instructionsText,
            ConstraintLayout qrLayout, TextView title, Toolbar toolbar, TextView qrText,
            TextView qrTitleText) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.contentLayout = cardContent;
        // titleText holds header while headerText holds title; contentLayout holds cardContent.
        this.titleText = header;
        // footerLayout holds workspace.
        this.footerLayout = workspace;
        this.subtitleText = subtitleText;
        // captionText holds instructionsText.
        this.captionText = instructionsText;
        this.headerText = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
