package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Dialog views inside a FrameLayout, with three buttons and several text fields.
 */
public final class DialogBinding implements f0.g0.a {
    public final FrameLayout root;

    public final Button tertiaryButton;
    public final ImageView image;
    public final TextView footer;
    public final Button secondaryButton;
    public final ShapeableImageView avatar;
    public final Button primaryButton;
    public final TextView subtitle;
    public final TextView header;
    public final TextView title;

    /**
     * Buttons map by position: aproveButton becomes primaryButton, destructiveButton becomes
     * secondaryButton, and the parameter secondaryButton becomes tertiaryButton. header is stored
     * as title, body as subtitle, footer as header, and destructiveFooter as footer. Many
     * arguments share a type, so the order must be kept exactly.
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
        this.title = header;
        this.subtitle = body;
        this.primaryButton = aproveButton;
        this.avatar = avatar;
        this.secondaryButton = destructiveButton;
        this.header = footer;
        this.footer = destructiveFooter;
        this.tertiaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
