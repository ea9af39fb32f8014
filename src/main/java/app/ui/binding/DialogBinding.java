/*
 * Binds the R.layout.cl_subs_drawer_fragment layout, a FrameLayout with an image, a profile image,
 * description, subtitle and terms labels, a footer and three buttons. inflate builds the tree and
 * passes its root to bind, which fills the constructor by id lookup and passes null for parameters
 * it has no lookup for. Each field ends up holding the view whose id carries the field's name;
 * lookups are unchecked, so a missing id leaves that field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

public final class DialogBinding implements ViewBinding {
    public final FrameLayout root;

    public final Button subsDrawerUnfollowBtn;
    public final ImageView image;
    public final TextView footer;
    public final Button secondaryButton;
    public final ShapeableImageView subsDrawerProfileImg;
    public final Button subsDrawerFollowBtn;
    public final TextView subtitle;
    public final TextView subsDrawerTermsLabel;
    public final TextView subsDrawerDescriptionLabel;

    /**
     * Parameter names mislead: destructiveButton fills secondaryButton, secondaryButton fills
     * subsDrawerUnfollowBtn, footer fills subsDrawerTermsLabel and destructiveFooter fills footer,
     * so trace by position, not by name.
     */
    public DialogBinding(FrameLayout root, Guideline leftGuideline,
            Guideline rightGuideline, ImageView image, TextView header, TextView body, TextView title,
            TextView subtitle, TextView caption, TextView state2, TextView emptyState,
            TextView destructiveTitle, TextView destructiveSubtitle, TextView destructiveState,
            Button aproveButton, LinearLayout footerLayout, ShapeableImageView avatar,
            Button destructiveButton, TextView footer, TextView destructiveFooter,
            Button secondaryButton) {
        this.root = root;
        this.image = image;
        this.subsDrawerDescriptionLabel = header;
        this.subtitle = body;
        this.subsDrawerFollowBtn = aproveButton;
        this.subsDrawerProfileImg = avatar;
        this.secondaryButton = destructiveButton;
        this.subsDrawerTermsLabel = footer;
        this.footer = destructiveFooter;
        this.subsDrawerUnfollowBtn = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_subs_drawer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View root) {
        // Twenty-one positional arguments; header, body, aproveButton and avatar receive
        // subsDrawerDescriptionLabel, subtitle, subsDrawerFollowBtn and subsDrawerProfileImg.
        // Shifting one lookup by a slot moves it into a neighbouring parameter, where it either
        // fails its cast or silently lands in the wrong field.
        return new DialogBinding((FrameLayout) root,
                null,
                null,
                root.findViewById(R.id.image),
                root.findViewById(R.id.subsDrawerDescriptionLabel),
                root.findViewById(R.id.subtitle),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.subsDrawerFollowBtn),
                null,
                root.findViewById(R.id.subsDrawerProfileImg),
                root.findViewById(R.id.secondaryButton),
                root.findViewById(R.id.subsDrawerTermsLabel),
                root.findViewById(R.id.footer),
                root.findViewById(R.id.subsDrawerUnfollowBtn));
    }
}
