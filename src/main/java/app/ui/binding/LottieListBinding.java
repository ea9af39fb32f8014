package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * List screen with a Lottie animation, a RecyclerView, a title and a Toolbar.
 */
public final class LottieListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animation;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * title and extraText are adjacent TextView arguments; title must come first.
     */
    public LottieListBinding(ConstraintLayout root, LottieAnimationView animation, RecyclerView recyclerView, TextView title, TextView extraText, Toolbar toolbar) {
        this.root = root;
        this.animation = animation;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
