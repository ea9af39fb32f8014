package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root is a ConstraintLayout, and getRoot returns it.
 */
public final class ProfileStatsBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final TextView firstStatText;

    public final TextView secondStatText;

    public final LinearLayout statsLayout;

    public ProfileStatsBinding(ConstraintLayout rootView, LinearLayout big, TextView topText,
            TextView topStatText, LinearLayout paddedCenter, TextView middleText,
            TextView middleStatText, LinearLayout stats, TextView bottomText) {
        this.rootView = rootView;
        // firstStatText holds topText and secondStatText holds middleText; statsLayout holds
        // stats.
        this.firstStatText = topText;
        this.secondStatText = middleText;
        this.statsLayout = stats;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
