package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import f0.g0.a;

/**
 * Holds a screen with a SwipeRefreshLayout, a LinearLayout, a label and several ImageViews. Kept
 * fields are final and non-null.
 */
public final class RefreshListBinding3 implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView fourthImageView;

    /**
     * The four ImageView arguments bind by position. secondImageView, thirdImageView and
     * fourthImageView are the fourth, sixth and eighth arguments.
     */
    public RefreshListBinding3(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView firstImageView, @NonNull ImageView secondImageView, @NonNull TextView textView, @NonNull ImageView thirdImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView fourthImageView, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.thirdImageView = thirdImageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fourthImageView = fourthImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
