package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.mellaren.app.view.SearchView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a search screen whose ConstraintLayout root holds a BlurView, a title, two images, a
 * subtitle and a RecyclerView.
 */
public final class SearchBlurBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final BlurView blurView;

    public final TextView title;

    public final ImageView imageA;

    public final ImageView imageB;

    public final TextView subtitle;

    public final RecyclerView recyclerView;

    /**
     * Parameter order must follow the declaration. title and subtitle are both TextViews and
     * imageA and imageB both ImageViews, so swapped arguments still compile.
     */
    public SearchBlurBinding(final ConstraintLayout root, final Guideline guideline,
                             final Guideline guideline2, final CardView content,
                             final BlurView blurView,
                             final TextView title, final ImageView imageA, final ImageView imageB,
                             final TextView subtitle, final RecyclerView recyclerView,
                             final SearchView searchView,
                             final TextView title2) {
        this.root = root;
        this.blurView = blurView;
        this.title = title;
        this.imageA = imageA;
        this.imageB = imageB;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
