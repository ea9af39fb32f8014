/*
 * Binds the R.layout.cl_onboarding_follow_fragment layout: a ConstraintLayout with a SearchView, a
 * RecyclerView, a filter button, a continue button, title, subtitle and empty labels, an icon and
 * two guidelines. inflate builds the tree and passes its root to bind, which casts and looks up
 * all ten children and passes them in constructor order. Nothing is checked for null, so an id
 * absent from the layout leaves its field null, while a view of another class under a listed id
 * throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.mellaren.app.view.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

public final class SearchResultBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button onboardingFollowContinueBtn;
    public final TextView title;
    public final Button filterButton;
    public final RecyclerView list;
    public final SearchView searchView;
    public final TextView onboardingFollowEmptyLabel;

    /**
     * Names mislead: constraintLayout is the icon ImageView, backButton fills
     * onboardingFollowContinueBtn and footer fills onboardingFollowEmptyLabel.
     */
    public SearchResultBinding(ConstraintLayout root, ImageView constraintLayout,
            Button backButton, TextView title, Button filterButton,
            RecyclerView list, SearchView searchView, TextView subtitle, TextView footer,
            Guideline leftGuideline, Guideline rightGuideline) {
        this.root = root;
        this.onboardingFollowContinueBtn = backButton;
        this.title = title;
        this.filterButton = filterButton;
        this.list = list;
        this.searchView = searchView;
        this.onboardingFollowEmptyLabel = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind's cast; an attachToParent of true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.cl_onboarding_follow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // backButton and filterButton are both Button, so swapping their lookups compiles and
        // silently swaps the fields.
        return new SearchResultBinding((ConstraintLayout) rootView,
                (ImageView) rootView.findViewById(R.id.onboardingFollowIcon),
                (Button) rootView.findViewById(R.id.onboardingFollowContinueBtn),
                (TextView) rootView.findViewById(R.id.onboardingFollowTitle),
                (Button) rootView.findViewById(R.id.filterButton),
                (RecyclerView) rootView.findViewById(R.id.list),
                (SearchView) rootView.findViewById(R.id.searchView),
                (TextView) rootView.findViewById(R.id.onboardingFollowSubtitle),
                (TextView) rootView.findViewById(R.id.onboardingFollowEmptyLabel),
                (Guideline) rootView.findViewById(R.id.onboardingFollowStartGuide),
                (Guideline) rootView.findViewById(R.id.onboardingFollowEndGuide));
    }
}
