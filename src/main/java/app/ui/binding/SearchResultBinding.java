package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.mellaren.app.view.SearchView;

/**
 * A search result screen with back and filter buttons above a list and a SearchView.
 */
public final class SearchResultBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final Button backButton;
    public final TextView title;
    public final Button filterButton;
    public final RecyclerView list;
    public final SearchView searchView;

    /**
     * backButton comes before filterButton. Both are Button, so swapped arguments compile but put
     * each field on the other button.
     */
    public SearchResultBinding(ConstraintLayout root, ImageView constraintLayout,
            Button backButton, TextView title, Button filterButton,
            RecyclerView list, SearchView searchView, TextView subtitle, TextView footer,
            Guideline leftGuideline, Guideline rightGuideline) {
        this.root = root;
        this.backButton = backButton;
        this.title = title;
        this.filterButton = filterButton;
        this.list = list;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
