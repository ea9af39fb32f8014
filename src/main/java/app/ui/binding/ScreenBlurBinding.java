package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import f0.g0.a;

/**
 * Holds the views of a screen with a LinearLayout root, a BlurView, a toolbar and a list. All
 * fields are final and non-null.
 */
public final class ScreenBlurBinding implements a {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched only by position. Several share a type, such as the TextViews and
     * ImageViews, so swapping two of them compiles but binds the wrong view.
     */
    public ScreenBlurBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ImageView secondImageView, @NonNull BlurView blurView, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull TextView thirdTextView, @NonNull LinearLayout linearLayout, @NonNull ImageView thirdImageView, @NonNull Toolbar toolbar, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondImageView = secondImageView;
        this.blurView = blurView;
        this.recyclerView = recyclerView;
        this.button = button;
        this.thirdTextView = thirdTextView;
        this.linearLayout = linearLayout;
        this.thirdImageView = thirdImageView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
