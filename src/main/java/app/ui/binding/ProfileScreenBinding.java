package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.mellaren.app.view.NorveTroView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import f0.g0.a;

/**
 * Holds the views of a large profile screen. Every field is final and non-null, and all of them
 * are assigned in the single constructor.
 */
public final class ProfileScreenBinding implements a {

    /**
     * Field names count views of each type in constructor order. secondTextView is the second
     * TextView argument, which is the fifth argument overall, not the second TextView field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * NorveTroView is an app view type. Here it is only held, like every other field.
     */
    @NonNull
    public final NorveTroView norveTroView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout thirdConstraintLayout;

    @NonNull
    public final ConstraintLayout fourthConstraintLayout;

    @NonNull
    public final ShapeableImageView firstShapeableImageView;

    @NonNull
    public final AppCompatTextView firstAppCompatTextView;

    @NonNull
    public final AppCompatTextView secondAppCompatTextView;

    @NonNull
    public final LottieAnimationView firstLottieAnimationView;

    @NonNull
    public final ConstraintLayout fifthConstraintLayout;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final LottieAnimationView secondLottieAnimationView;

    @NonNull
    public final ConstraintLayout sixthConstraintLayout;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ConstraintLayout seventhConstraintLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final ShapeableImageView secondShapeableImageView;

    @NonNull
    public final TextView twelfthTextView;

    @NonNull
    public final LottieAnimationView thirdLottieAnimationView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView thirteenthTextView;

    @NonNull
    public final ShapeableImageView thirdShapeableImageView;

    @NonNull
    public final ConstraintLayout eighthConstraintLayout;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    /**
     * PlayerView comes from the ExoPlayer UI library. This field holds the view reference only and
     * does not own or release a player.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ConstraintLayout ninthConstraintLayout;

    @NonNull
    public final ImageView fifthImageView;

    @NonNull
    public final AppCompatTextView thirdAppCompatTextView;

    @NonNull
    public final ImageView sixthImageView;

    /**
     * This constructor takes forty-five arguments matched purely by position, many of them sharing
     * TextView, ImageView or ConstraintLayout types. Moving one argument compiles silently but
     * binds the wrong view, so every caller must keep the exact order.
     */
    public ProfileScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull NorveTroView norveTroView, @NonNull ConstraintLayout firstConstraintLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ConstraintLayout secondConstraintLayout, @NonNull TextView thirdTextView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout thirdConstraintLayout, @NonNull ConstraintLayout fourthConstraintLayout, @NonNull ShapeableImageView firstShapeableImageView, @NonNull AppCompatTextView firstAppCompatTextView, @NonNull AppCompatTextView secondAppCompatTextView, @NonNull LottieAnimationView firstLottieAnimationView, @NonNull ConstraintLayout fifthConstraintLayout, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull LottieAnimationView secondLottieAnimationView, @NonNull View view, @NonNull ConstraintLayout sixthConstraintLayout, @NonNull TextView sixthTextView, @NonNull TextView seventhTextView, @NonNull TextView eighthTextView, @NonNull TextView ninthTextView, @NonNull ImageView firstImageView, @NonNull TextView tenthTextView, @NonNull ImageView secondImageView, @NonNull ConstraintLayout seventhConstraintLayout, @NonNull ImageView thirdImageView, @NonNull TextView eleventhTextView, @NonNull ShapeableImageView secondShapeableImageView, @NonNull TextView twelfthTextView, @NonNull LottieAnimationView thirdLottieAnimationView, @NonNull ImageView fourthImageView, @NonNull LinearLayout linearLayout, @NonNull AppCompatEditText editText, @NonNull TextView thirteenthTextView, @NonNull ShapeableImageView thirdShapeableImageView, @NonNull ConstraintLayout eighthConstraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull PlayerView playerView, @NonNull ConstraintLayout ninthConstraintLayout, @NonNull ImageView fifthImageView, @NonNull AppCompatTextView thirdAppCompatTextView, @NonNull ImageView sixthImageView) {
        this.rootLayout = rootLayout;
        this.norveTroView = norveTroView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondTextView = secondTextView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdTextView = thirdTextView;
        this.recyclerView = recyclerView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.firstShapeableImageView = firstShapeableImageView;
        this.firstAppCompatTextView = firstAppCompatTextView;
        this.secondAppCompatTextView = secondAppCompatTextView;
        this.firstLottieAnimationView = firstLottieAnimationView;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.fourthTextView = fourthTextView;
        this.secondLottieAnimationView = secondLottieAnimationView;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.secondImageView = secondImageView;
        this.seventhConstraintLayout = seventhConstraintLayout;
        this.thirdImageView = thirdImageView;
        this.eleventhTextView = eleventhTextView;
        this.secondShapeableImageView = secondShapeableImageView;
        this.twelfthTextView = twelfthTextView;
        this.thirdLottieAnimationView = thirdLottieAnimationView;
        this.fourthImageView = fourthImageView;
        this.linearLayout = linearLayout;
        this.editText = editText;
        this.thirteenthTextView = thirteenthTextView;
        this.thirdShapeableImageView = thirdShapeableImageView;
        this.eighthConstraintLayout = eighthConstraintLayout;
        this.appCompatImageView = appCompatImageView;
        this.playerView = playerView;
        this.ninthConstraintLayout = ninthConstraintLayout;
        this.fifthImageView = fifthImageView;
        this.thirdAppCompatTextView = thirdAppCompatTextView;
        this.sixthImageView = sixthImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This always returns the ConstraintLayout passed first, never one of the nine numbered
        // ConstraintLayout fields.
        return rootLayout;
    }
}
