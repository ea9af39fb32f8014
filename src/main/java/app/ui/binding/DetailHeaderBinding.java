package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

/**
 * Detail header with a Toolbar, a Button and four text views exposed as fields.
 */
public final class DetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView footerText;
    public final TextView statusText;

    /**
     * Eight TextView parameters: titleText is the first, subtitleText the third, footerText and
     * statusText the last two. A shifted argument compiles without error.
     */
    public DetailHeaderBinding(ConstraintLayout root, Guideline startGuide, Guideline endGuide, Button button, TextView titleText, TextView extraText1, TextView subtitleText, TextView extraText2, TextView extraText3, TextView extraText4, Toolbar toolbar, TextView footerText, TextView statusText) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
