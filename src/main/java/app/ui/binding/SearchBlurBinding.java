/*
 * Binds a screen whose ConstraintLayout root holds a blur view, a date range label, two image
 * buttons, a filter text, a list and a search view. inflate creates the view tree and hands the
 * root to bind, which looks up eleven children by id and passes them in order to the constructor.
 * Only seven views, counting the root, are kept as fields. The two guidelines, the card, the
 * search view and the title label are fetched and then discarded. Lookups are not null-checked, so
 * absent ids yield null fields.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.mellaren.app.view.SearchView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class SearchBlurBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final BlurView walletActivityBlur;

    public final TextView walletActivityDateRangeLabel;

    public final ImageView imageA;

    public final ImageView imageB;

    public final TextView walletActivityFilterBtn;

    public final RecyclerView recyclerView;

    public SearchBlurBinding(final ConstraintLayout root, final Guideline guideline,
                             final Guideline guideline2, final CardView content,
                             final BlurView blurView,
                             final TextView title, final ImageView imageA, final ImageView imageB,
                             final TextView subtitle, final RecyclerView recyclerView,
                             final SearchView searchView,
                             final TextView title2) {
        this.root = root;
        this.walletActivityBlur = blurView;
        // The title parameter holds the date range label looked up in bind, and the subtitle
        // parameter below holds the filter view.
        this.walletActivityDateRangeLabel = title;
        this.imageA = imageA;
        this.imageB = imageB;
        this.walletActivityFilterBtn = subtitle;
        this.recyclerView = recyclerView;
    }

    public static SearchBlurBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params only. addView attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cl_wallet_activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBlurBinding bind(View root) {
        // Position matters here: walletActivityPrevBtn arrives as imageA and walletActivityNextBtn
        // as imageB. Each found view is cast to its parameter type at the call, so a view of the
        // wrong type throws ClassCastException.
        return new SearchBlurBinding((ConstraintLayout) root,
                root.findViewById(R.id.walletActivityStartGuide),
                root.findViewById(R.id.walletActivityEndGuide),
                root.findViewById(R.id.walletActivityCard),
                root.findViewById(R.id.walletActivityBlur),
                root.findViewById(R.id.walletActivityDateRangeLabel),
                root.findViewById(R.id.walletActivityPrevBtn),
                root.findViewById(R.id.walletActivityNextBtn),
                root.findViewById(R.id.walletActivityFilterBtn),
                root.findViewById(R.id.walletActivityList),
                root.findViewById(R.id.walletActivitySearchView),
                root.findViewById(R.id.walletActivityTitleLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
