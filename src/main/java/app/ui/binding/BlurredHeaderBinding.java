/*
 * Binds the cl_settings_stats_fragment layout to typed fields: a BlurView, two ConstraintLayouts,
 * four text labels and a toolbar under a ConstraintLayout root. The one-argument inflate delegates
 * with no parent, and the three-argument form inflates and optionally attaches. bind looks up each
 * child by id and passes the views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import eightbitlab.com.blurview.BlurView;

public final class BlurredHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BlurView settingsStatsBlur;

    public final ConstraintLayout contentLayout;

    public final TextView settingsStatsFollowersLabel;

    public final ConstraintLayout footerLayout;

    public final TextView settingsStatsFollowingLabel;

    public final TextView settingsStatsPostsLabel;

    public final TextView settingsStatsPlaysLabel;

    public final Toolbar toolbar;

    /**
     * The constructor takes fifteen views but keeps only nine of them as fields. The two
     * guidelines, the card, qrLayout, qrText and qrTitleText are accepted and dropped.
     */
    public BlurredHeaderBinding(ConstraintLayout rootView, Guideline guideStart, Guideline guideEnd,
            BlurView blurView, CardView card, ConstraintLayout cardContent, TextView header,
            ConstraintLayout workspace, TextView subtitleText, TextView instructionsText,
            ConstraintLayout qrLayout, TextView title, Toolbar toolbar, TextView qrText,
            TextView qrTitleText) {
        this.rootView = rootView;
        this.settingsStatsBlur = blurView;
        this.contentLayout = cardContent;
        // Parameter names differ from field names: for example, header becomes
        // settingsStatsFollowersLabel and title becomes settingsStatsPlaysLabel. Match arguments
        // by position when changing the constructor.
        this.settingsStatsFollowersLabel = header;
        this.footerLayout = workspace;
        this.settingsStatsFollowingLabel = subtitleText;
        this.settingsStatsPostsLabel = instructionsText;
        this.settingsStatsPlaysLabel = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BlurredHeaderBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the layout without layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    public static BlurredHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_settings_stats_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurredHeaderBinding bind(View root) {
        // Arguments are positional. The null entries fill the parameters the constructor discards,
        // and each findViewById result lands in the field named after its id.
        return new BlurredHeaderBinding((ConstraintLayout) root,
                null,
                null,
                root.findViewById(R.id.settingsStatsBlur),
                null,
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.settingsStatsFollowersLabel),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.settingsStatsFollowingLabel),
                root.findViewById(R.id.settingsStatsPostsLabel),
                null,
                root.findViewById(R.id.settingsStatsPlaysLabel),
                root.findViewById(R.id.toolbar),
                null,
                null);
    }
}
