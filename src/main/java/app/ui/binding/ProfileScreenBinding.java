/*
 * Inflates and binds a large page layout and exposes each required child through a typed, final
 * field. The children are a video player, a placeholder, blocked, locked and progress states,
 * creator info, titles, action buttons, animations, bottom headers, the last comment, a comment
 * list and a new-comment entry. Both inflate overloads end in bind. bind looks up forty children
 * in field order and throws on the first missing id, so a returned binding has no missing child.
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import co.mellaren.app.view.NorveTroView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/cl_video_feed_page_fragment.xml: one final, non-null field per view id the callers read.
 */
public final class ProfileScreenBinding implements ViewBinding {

    /**
     * The tree's root; bind casts the inflated root to ConstraintLayout only after every child
     * check has passed.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A PlayerView shows no video until the caller attaches a player to it.
     */
    @NonNull
    public final PlayerView videoFeedPagePlayer;

    /**
     * Typed AppCompatImageView: a plain ImageView tag in the layout passes bind's cast only when
     * the inflater's AppCompat factory substitutes AppCompatImageView for it.
     */
    @NonNull
    public final AppCompatImageView videoFeedPagePlaceholderImg;

    /**
     * One of ten child ConstraintLayout fields; because they share a type, the field each view
     * reaches depends only on argument order in bind.
     */
    @NonNull
    public final ConstraintLayout videoFeedPageBlockedState;

    @NonNull
    public final ConstraintLayout videoFeedLockedContainer;

    /**
     * Typed ImageView, so an ImageButton, AppCompatImageView or ShapeableImageView under this id
     * also satisfies the cast.
     */
    @NonNull
    public final ImageView decorIcon;

    @NonNull
    public final ConstraintLayout videoFeedPageProgressContainer;

    @NonNull
    public final ImageView videoFeedPauseBtn;

    @NonNull
    public final ConstraintLayout videoFeedPageCreator;

    /**
     * One of three ShapeableImageView fields, together with the last-comment and new-comment user
     * images; a plain ImageView under any of these ids fails the cast.
     */
    @NonNull
    public final ShapeableImageView videoFeedPageCreatorImg;

    @NonNull
    public final TextView videoFeedPageCreatorName;

    /**
     * infoTitle, videoFeedTitle and videoFeedPageTitle are three separate TextViews with similar
     * names; each is filled from the id of its own name.
     */
    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView videoFeedTitle;

    @NonNull
    public final TextView videoFeedPageTitle;

    @NonNull
    public final ConstraintLayout videoFeedPageActionsContainer;

    @NonNull
    public final ImageView videoFeedPageLikeBtn;

    /**
     * One of three LottieAnimationView fields, together with the drops tooltip and the drop
     * animation; each plays whatever animation its layout entry or the caller assigns.
     */
    @NonNull
    public final LottieAnimationView videoFeedPageLikeAnim;

    @NonNull
    public final ImageView videoFeedPageOptionsBtn;

    @NonNull
    public final LottieAnimationView videoFeedPageDropsToolTip;

    @NonNull
    public final LottieAnimationView videoFeedPageDropAnimation;

    /**
     * An app-defined view class; the inflater needs its (Context, AttributeSet) constructor to
     * build it from the layout.
     */
    @NonNull
    public final NorveTroView norveTro;

    /**
     * actionLayout and priceText sit between the drop animation and the page container in both the
     * field order and bind's check order.
     */
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout videoFeedPageContainer;

    /**
     * The normal and game-mode bottom headers are both required fields, so the layout must contain
     * both ids.
     */
    @NonNull
    public final ConstraintLayout videoFeedPageNormalBottomHeader;

    @NonNull
    public final ConstraintLayout videoFeedPageLastComment;

    @NonNull
    public final ShapeableImageView videoFeedPageLastCommentUserImg;

    @NonNull
    public final TextView videoFeedLastCommentUsername;

    @NonNull
    public final TextView videoFeedLastCommentText;

    @NonNull
    public final ImageView videoFeedPageLastCommentSubBadge;

    /**
     * The five count, label and view-image fields after it share its name prefix and are looked up
     * directly after it in bind.
     */
    @NonNull
    public final ConstraintLayout videoFeedPageGameModeBottomHeader;

    @NonNull
    public final TextView videoFeedPageGameModeBottomHeaderCommentCount;

    @NonNull
    public final TextView videoFeedPageGameModeBottomHeaderCommentLabel;

    @NonNull
    public final TextView videoFeedPageGameModeBottomHeaderLikeCount;

    @NonNull
    public final ImageView videoFeedPageGameModeBottomHeaderViewImg;

    @NonNull
    public final TextView videoFeedPageGameModeBottomHeaderViewCount;

    /**
     * A RecyclerView lays out nothing until the caller sets a layout manager, and shows no items
     * without an adapter.
     */
    @NonNull
    public final RecyclerView videoFeedPageCommentRecycler;

    @NonNull
    public final LinearLayout videoFeedPageNewComment;

    @NonNull
    public final ShapeableImageView videoFeedPageNewCommentUserImg;

    /**
     * Typed AppCompatEditText: a plain EditText tag passes bind's cast only when the AppCompat
     * factory has substituted AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText videoFeedPageNewCommentEditText;

    /**
     * Typed TextView, so a Button, which extends TextView, also binds here.
     */
    @NonNull
    public final TextView videoFeedPageNewCommentPostBtn;

    /**
     * Forty-one positional parameters in field order; with eleven ConstraintLayouts and twelve
     * TextViews among them, a swapped argument compiles and binds the wrong view, so bind's call
     * must list them in exactly this order.
     */
    public ProfileScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull PlayerView videoFeedPagePlayer, @NonNull AppCompatImageView videoFeedPagePlaceholderImg, @NonNull ConstraintLayout videoFeedPageBlockedState, @NonNull ConstraintLayout videoFeedLockedContainer, @NonNull ImageView decorIcon, @NonNull ConstraintLayout videoFeedPageProgressContainer, @NonNull ImageView videoFeedPauseBtn, @NonNull ConstraintLayout videoFeedPageCreator, @NonNull ShapeableImageView videoFeedPageCreatorImg, @NonNull TextView videoFeedPageCreatorName, @NonNull TextView infoTitle, @NonNull TextView videoFeedTitle, @NonNull TextView videoFeedPageTitle, @NonNull ConstraintLayout videoFeedPageActionsContainer, @NonNull ImageView videoFeedPageLikeBtn, @NonNull LottieAnimationView videoFeedPageLikeAnim, @NonNull ImageView videoFeedPageOptionsBtn, @NonNull LottieAnimationView videoFeedPageDropsToolTip, @NonNull LottieAnimationView videoFeedPageDropAnimation, @NonNull NorveTroView norveTro, @NonNull ConstraintLayout actionLayout, @NonNull TextView priceText, @NonNull ConstraintLayout videoFeedPageContainer, @NonNull ConstraintLayout videoFeedPageNormalBottomHeader, @NonNull ConstraintLayout videoFeedPageLastComment, @NonNull ShapeableImageView videoFeedPageLastCommentUserImg, @NonNull TextView videoFeedLastCommentUsername, @NonNull TextView videoFeedLastCommentText, @NonNull ImageView videoFeedPageLastCommentSubBadge, @NonNull ConstraintLayout videoFeedPageGameModeBottomHeader, @NonNull TextView videoFeedPageGameModeBottomHeaderCommentCount, @NonNull TextView videoFeedPageGameModeBottomHeaderCommentLabel, @NonNull TextView videoFeedPageGameModeBottomHeaderLikeCount, @NonNull ImageView videoFeedPageGameModeBottomHeaderViewImg, @NonNull TextView videoFeedPageGameModeBottomHeaderViewCount, @NonNull RecyclerView videoFeedPageCommentRecycler, @NonNull LinearLayout videoFeedPageNewComment, @NonNull ShapeableImageView videoFeedPageNewCommentUserImg, @NonNull AppCompatEditText videoFeedPageNewCommentEditText, @NonNull TextView videoFeedPageNewCommentPostBtn) {
        // Plain reference assignments with no checks, so a binding built through this constructor
        // directly, rather than through bind, has only the views its caller passed.
        this.rootLayout = rootLayout;
        this.videoFeedPagePlayer = videoFeedPagePlayer;
        this.videoFeedPagePlaceholderImg = videoFeedPagePlaceholderImg;
        this.videoFeedPageBlockedState = videoFeedPageBlockedState;
        this.videoFeedLockedContainer = videoFeedLockedContainer;
        this.decorIcon = decorIcon;
        this.videoFeedPageProgressContainer = videoFeedPageProgressContainer;
        this.videoFeedPauseBtn = videoFeedPauseBtn;
        this.videoFeedPageCreator = videoFeedPageCreator;
        this.videoFeedPageCreatorImg = videoFeedPageCreatorImg;
        this.videoFeedPageCreatorName = videoFeedPageCreatorName;
        this.infoTitle = infoTitle;
        this.videoFeedTitle = videoFeedTitle;
        this.videoFeedPageTitle = videoFeedPageTitle;
        this.videoFeedPageActionsContainer = videoFeedPageActionsContainer;
        this.videoFeedPageLikeBtn = videoFeedPageLikeBtn;
        this.videoFeedPageLikeAnim = videoFeedPageLikeAnim;
        this.videoFeedPageOptionsBtn = videoFeedPageOptionsBtn;
        this.videoFeedPageDropsToolTip = videoFeedPageDropsToolTip;
        this.videoFeedPageDropAnimation = videoFeedPageDropAnimation;
        this.norveTro = norveTro;
        this.actionLayout = actionLayout;
        this.priceText = priceText;
        this.videoFeedPageContainer = videoFeedPageContainer;
        this.videoFeedPageNormalBottomHeader = videoFeedPageNormalBottomHeader;
        this.videoFeedPageLastComment = videoFeedPageLastComment;
        this.videoFeedPageLastCommentUserImg = videoFeedPageLastCommentUserImg;
        this.videoFeedLastCommentUsername = videoFeedLastCommentUsername;
        this.videoFeedLastCommentText = videoFeedLastCommentText;
        this.videoFeedPageLastCommentSubBadge = videoFeedPageLastCommentSubBadge;
        this.videoFeedPageGameModeBottomHeader = videoFeedPageGameModeBottomHeader;
        this.videoFeedPageGameModeBottomHeaderCommentCount = videoFeedPageGameModeBottomHeaderCommentCount;
        this.videoFeedPageGameModeBottomHeaderCommentLabel = videoFeedPageGameModeBottomHeaderCommentLabel;
        this.videoFeedPageGameModeBottomHeaderLikeCount = videoFeedPageGameModeBottomHeaderLikeCount;
        this.videoFeedPageGameModeBottomHeaderViewImg = videoFeedPageGameModeBottomHeaderViewImg;
        this.videoFeedPageGameModeBottomHeaderViewCount = videoFeedPageGameModeBottomHeaderViewCount;
        this.videoFeedPageCommentRecycler = videoFeedPageCommentRecycler;
        this.videoFeedPageNewComment = videoFeedPageNewComment;
        this.videoFeedPageNewCommentUserImg = videoFeedPageNewCommentUserImg;
        this.videoFeedPageNewCommentEditText = videoFeedPageNewCommentEditText;
        this.videoFeedPageNewCommentPostBtn = videoFeedPageNewCommentPostBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only so the root gets layout params; the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.cl_video_feed_page_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static ProfileScreenBinding bind(@NonNull View root) {
        // Lookups run in field order, so with several ids missing only the first in this sequence
        // is reported; assigning to a typed local casts the result, so a view of another class
        // throws ClassCastException before the null check.
        PlayerView videoFeedPagePlayer = root.findViewById(R.id.videoFeedPagePlayer);
        if (videoFeedPagePlayer == null) {
            // getResourceName yields package:type/name for the message; an id without a name makes
            // it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPagePlayer));
        }
        // Must be an AppCompatImageView or a subclass; see the field note on AppCompat
        // substitution.
        AppCompatImageView videoFeedPagePlaceholderImg = root.findViewById(R.id.videoFeedPagePlaceholderImg);
        if (videoFeedPagePlaceholderImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPagePlaceholderImg));
        }
        // First of the ten child ConstraintLayout lookups; any subclass, such as MotionLayout,
        // also passes the cast.
        ConstraintLayout videoFeedPageBlockedState = root.findViewById(R.id.videoFeedPageBlockedState);
        if (videoFeedPageBlockedState == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageBlockedState));
        }
        ConstraintLayout videoFeedLockedContainer = root.findViewById(R.id.videoFeedLockedContainer);
        if (videoFeedLockedContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedLockedContainer));
        }
        // Any ImageView subclass passes here, including ImageButton and ShapeableImageView.
        ImageView decorIcon = root.findViewById(R.id.decorIcon);
        if (decorIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.decorIcon));
        }
        ConstraintLayout videoFeedPageProgressContainer = root.findViewById(R.id.videoFeedPageProgressContainer);
        if (videoFeedPageProgressContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageProgressContainer));
        }
        ImageView videoFeedPauseBtn = root.findViewById(R.id.videoFeedPauseBtn);
        if (videoFeedPauseBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPauseBtn));
        }
        ConstraintLayout videoFeedPageCreator = root.findViewById(R.id.videoFeedPageCreator);
        if (videoFeedPageCreator == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageCreator));
        }
        // Needs a ShapeableImageView or a subclass; a plain ImageView under this id fails the
        // cast.
        ShapeableImageView videoFeedPageCreatorImg = root.findViewById(R.id.videoFeedPageCreatorImg);
        if (videoFeedPageCreatorImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageCreatorImg));
        }
        TextView videoFeedPageCreatorName = root.findViewById(R.id.videoFeedPageCreatorName);
        if (videoFeedPageCreatorName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageCreatorName));
        }
        // The three title lookups that follow differ only by id, so a copied id would bind the
        // same view to two fields without any error.
        TextView infoTitle = root.findViewById(R.id.infoTitle);
        if (infoTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.infoTitle));
        }
        TextView videoFeedTitle = root.findViewById(R.id.videoFeedTitle);
        if (videoFeedTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedTitle));
        }
        TextView videoFeedPageTitle = root.findViewById(R.id.videoFeedPageTitle);
        if (videoFeedPageTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageTitle));
        }
        ConstraintLayout videoFeedPageActionsContainer = root.findViewById(R.id.videoFeedPageActionsContainer);
        if (videoFeedPageActionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageActionsContainer));
        }
        // The like button and the like animation are separate views; this lookup accepts any
        // ImageView subclass, while the next one needs a LottieAnimationView.
        ImageView videoFeedPageLikeBtn = root.findViewById(R.id.videoFeedPageLikeBtn);
        if (videoFeedPageLikeBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageLikeBtn));
        }
        // Needs a LottieAnimationView; the layout entry must use that class or a subclass.
        LottieAnimationView videoFeedPageLikeAnim = root.findViewById(R.id.videoFeedPageLikeAnim);
        if (videoFeedPageLikeAnim == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageLikeAnim));
        }
        ImageView videoFeedPageOptionsBtn = root.findViewById(R.id.videoFeedPageOptionsBtn);
        if (videoFeedPageOptionsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageOptionsBtn));
        }
        LottieAnimationView videoFeedPageDropsToolTip = root.findViewById(R.id.videoFeedPageDropsToolTip);
        if (videoFeedPageDropsToolTip == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageDropsToolTip));
        }
        LottieAnimationView videoFeedPageDropAnimation = root.findViewById(R.id.videoFeedPageDropAnimation);
        if (videoFeedPageDropAnimation == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageDropAnimation));
        }
        // Needs the app's NorveTroView class or a subclass under this id.
        NorveTroView norveTro = root.findViewById(R.id.norveTro);
        if (norveTro == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.norveTro));
        }
        ConstraintLayout actionLayout = root.findViewById(R.id.actionLayout);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.actionLayout));
        }
        TextView priceText = root.findViewById(R.id.priceText);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.priceText));
        }
        // The page container is checked after actionLayout and priceText, matching its constructor
        // position.
        ConstraintLayout videoFeedPageContainer = root.findViewById(R.id.videoFeedPageContainer);
        if (videoFeedPageContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageContainer));
        }
        // bind does not choose between the normal and game-mode headers; both are checked, so a
        // layout with only one of them fails here or below.
        ConstraintLayout videoFeedPageNormalBottomHeader = root.findViewById(R.id.videoFeedPageNormalBottomHeader);
        if (videoFeedPageNormalBottomHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageNormalBottomHeader));
        }
        ConstraintLayout videoFeedPageLastComment = root.findViewById(R.id.videoFeedPageLastComment);
        if (videoFeedPageLastComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageLastComment));
        }
        // Second of the three ShapeableImageView lookups.
        ShapeableImageView videoFeedPageLastCommentUserImg = root.findViewById(R.id.videoFeedPageLastCommentUserImg);
        if (videoFeedPageLastCommentUserImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageLastCommentUserImg));
        }
        TextView videoFeedLastCommentUsername = root.findViewById(R.id.videoFeedLastCommentUsername);
        if (videoFeedLastCommentUsername == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedLastCommentUsername));
        }
        TextView videoFeedLastCommentText = root.findViewById(R.id.videoFeedLastCommentText);
        if (videoFeedLastCommentText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedLastCommentText));
        }
        ImageView videoFeedPageLastCommentSubBadge = root.findViewById(R.id.videoFeedPageLastCommentSubBadge);
        if (videoFeedPageLastCommentSubBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageLastCommentSubBadge));
        }
        // The game-mode header is followed by its five count, label and view-image lookups, in
        // constructor order.
        ConstraintLayout videoFeedPageGameModeBottomHeader = root.findViewById(R.id.videoFeedPageGameModeBottomHeader);
        if (videoFeedPageGameModeBottomHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeader));
        }
        TextView videoFeedPageGameModeBottomHeaderCommentCount = root.findViewById(R.id.videoFeedPageGameModeBottomHeaderCommentCount);
        if (videoFeedPageGameModeBottomHeaderCommentCount == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeaderCommentCount));
        }
        TextView videoFeedPageGameModeBottomHeaderCommentLabel = root.findViewById(R.id.videoFeedPageGameModeBottomHeaderCommentLabel);
        if (videoFeedPageGameModeBottomHeaderCommentLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeaderCommentLabel));
        }
        TextView videoFeedPageGameModeBottomHeaderLikeCount = root.findViewById(R.id.videoFeedPageGameModeBottomHeaderLikeCount);
        if (videoFeedPageGameModeBottomHeaderLikeCount == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeaderLikeCount));
        }
        ImageView videoFeedPageGameModeBottomHeaderViewImg = root.findViewById(R.id.videoFeedPageGameModeBottomHeaderViewImg);
        if (videoFeedPageGameModeBottomHeaderViewImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeaderViewImg));
        }
        TextView videoFeedPageGameModeBottomHeaderViewCount = root.findViewById(R.id.videoFeedPageGameModeBottomHeaderViewCount);
        if (videoFeedPageGameModeBottomHeaderViewCount == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageGameModeBottomHeaderViewCount));
        }
        // Any RecyclerView subclass passes the cast.
        RecyclerView videoFeedPageCommentRecycler = root.findViewById(R.id.videoFeedPageCommentRecycler);
        if (videoFeedPageCommentRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageCommentRecycler));
        }
        LinearLayout videoFeedPageNewComment = root.findViewById(R.id.videoFeedPageNewComment);
        if (videoFeedPageNewComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageNewComment));
        }
        // Third ShapeableImageView lookup; it needs that class, like the creator and last-comment
        // images.
        ShapeableImageView videoFeedPageNewCommentUserImg = root.findViewById(R.id.videoFeedPageNewCommentUserImg);
        if (videoFeedPageNewCommentUserImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageNewCommentUserImg));
        }
        // Needs AppCompatEditText; a plain EditText tag passes only if the AppCompat factory
        // replaced it.
        AppCompatEditText videoFeedPageNewCommentEditText = root.findViewById(R.id.videoFeedPageNewCommentEditText);
        if (videoFeedPageNewCommentEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageNewCommentEditText));
        }
        // Last child check; a Button under this id passes because Button extends TextView.
        TextView videoFeedPageNewCommentPostBtn = root.findViewById(R.id.videoFeedPageNewCommentPostBtn);
        if (videoFeedPageNewCommentPostBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedPageNewCommentPostBtn));
        }
        // Reached only when all forty lookups succeeded; the root cast runs last, so a wrong root
        // class shows up only after every child is found.
        return new ProfileScreenBinding((ConstraintLayout) root, videoFeedPagePlayer, videoFeedPagePlaceholderImg, videoFeedPageBlockedState, videoFeedLockedContainer, decorIcon, videoFeedPageProgressContainer, videoFeedPauseBtn, videoFeedPageCreator, videoFeedPageCreatorImg, videoFeedPageCreatorName, infoTitle, videoFeedTitle, videoFeedPageTitle, videoFeedPageActionsContainer, videoFeedPageLikeBtn, videoFeedPageLikeAnim, videoFeedPageOptionsBtn, videoFeedPageDropsToolTip, videoFeedPageDropAnimation, norveTro, actionLayout, priceText, videoFeedPageContainer, videoFeedPageNormalBottomHeader, videoFeedPageLastComment, videoFeedPageLastCommentUserImg, videoFeedLastCommentUsername, videoFeedLastCommentText, videoFeedPageLastCommentSubBadge, videoFeedPageGameModeBottomHeader, videoFeedPageGameModeBottomHeaderCommentCount, videoFeedPageGameModeBottomHeaderCommentLabel, videoFeedPageGameModeBottomHeaderLikeCount, videoFeedPageGameModeBottomHeaderViewImg, videoFeedPageGameModeBottomHeaderViewCount, videoFeedPageCommentRecycler, videoFeedPageNewComment, videoFeedPageNewCommentUserImg, videoFeedPageNewCommentEditText, videoFeedPageNewCommentPostBtn);
    }
}

