/*
 * Binds the comment row layout to fifteen typed view references: the root plus fourteen children
 * found by id. inflate inflates the layout without attaching it, adds it to the parent itself when
 * asked, and delegates to bind. bind looks up each child, stops at the first missing id with a
 * NullPointerException naming it, casts the root to ConstraintLayout and calls the constructor.
 * Callers can also call bind directly on an already inflated row view. Nothing is cached between
 * calls, so each inflate or bind builds a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/video_comment_row.xml: one final, non-null field per view id the callers read.
 */
public final class VideoCommentRowBinding implements ViewBinding {

    /**
     * This is the view getRoot returns; bind fills it with the very view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView creatorImg;

    @NonNull
    public final TextView creatorName;

    @NonNull
    public final ImageView subBadge;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView timeAgo;

    @NonNull
    public final LinearLayout likeButton;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView replyButton;

    @NonNull
    public final ImageView optionsRow;

    @NonNull
    public final LinearLayout likedByCreatorRow;

    @NonNull
    public final ShapeableImageView likedByCreatorImg;

    @NonNull
    public final LinearLayout repliesRow;

    @NonNull
    public final TextView repliesLabel;

    /**
     * Assigns the fifteen views without any check. Only bind verifies they exist, so a direct call
     * can store nulls despite the annotations.
     */
    public VideoCommentRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView creatorImg, @NonNull TextView creatorName, @NonNull ImageView subBadge, @NonNull TextView text, @NonNull TextView timeAgo, @NonNull LinearLayout likeButton, @NonNull ImageView likeIcon, @NonNull TextView likeCount, @NonNull TextView replyButton, @NonNull ImageView optionsRow, @NonNull LinearLayout likedByCreatorRow, @NonNull ShapeableImageView likedByCreatorImg, @NonNull LinearLayout repliesRow, @NonNull TextView repliesLabel) {
        this.rootLayout = rootLayout;
        this.creatorImg = creatorImg;
        this.creatorName = creatorName;
        this.subBadge = subBadge;
        this.text = text;
        this.timeAgo = timeAgo;
        this.likeButton = likeButton;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.replyButton = replyButton;
        this.optionsRow = optionsRow;
        this.likedByCreatorRow = likedByCreatorRow;
        this.likedByCreatorImg = likedByCreatorImg;
        this.repliesRow = repliesRow;
        this.repliesLabel = repliesLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, the view passed to bind, never a parent it was added to.
        return rootLayout;
    }

    @NonNull
    public static VideoCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout parameters declared on the row's root are dropped,
        // because LayoutInflater resolves them only against a parent; pass the list as the parent
        // to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCommentRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the returned view is the row root. With
        // attachToRoot true, inflate would return the parent, and bind would search, and cast, the
        // wrong view.
        View root = inflater.inflate(R.layout.video_comment_row, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static VideoCommentRowBinding bind(@NonNull View root) {
        // Each lookup searches the whole tree below root, so an id is found at any depth. The
        // first missing id, in this order from creatorImg to repliesLabel, is the one reported.
        ShapeableImageView creatorImg = root.findViewById(R.id.creatorImg);
        if (creatorImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.creatorImg));
        }
        TextView creatorName = root.findViewById(R.id.creatorName);
        if (creatorName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.creatorName));
        }
        ImageView subBadge = root.findViewById(R.id.subBadge);
        if (subBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.subBadge));
        }
        TextView text = root.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text));
        }
        TextView timeAgo = root.findViewById(R.id.timeAgo);
        if (timeAgo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.timeAgo));
        }
        LinearLayout likeButton = root.findViewById(R.id.likeButton);
        if (likeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.likeButton));
        }
        ImageView likeIcon = root.findViewById(R.id.likeIcon);
        if (likeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.likeIcon));
        }
        TextView likeCount = root.findViewById(R.id.likeCount);
        if (likeCount == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.likeCount));
        }
        TextView replyButton = root.findViewById(R.id.replyButton);
        if (replyButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.replyButton));
        }
        ImageView optionsRow = root.findViewById(R.id.optionsRow);
        if (optionsRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.optionsRow));
        }
        LinearLayout likedByCreatorRow = root.findViewById(R.id.likedByCreatorRow);
        if (likedByCreatorRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.likedByCreatorRow));
        }
        ShapeableImageView likedByCreatorImg = root.findViewById(R.id.likedByCreatorImg);
        if (likedByCreatorImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.likedByCreatorImg));
        }
        // The rows and labels near the end are checked like the rest, so a layout that omits, for
        // example, repliesRow fails binding even if that row is never shown.
        LinearLayout repliesRow = root.findViewById(R.id.repliesRow);
        if (repliesRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.repliesRow));
        }
        TextView repliesLabel = root.findViewById(R.id.repliesLabel);
        if (repliesLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.repliesLabel));
        }
        // The cast happens only after all fourteen lookups succeed, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than the missing-view message.
        return new VideoCommentRowBinding((ConstraintLayout) root, creatorImg, creatorName, subBadge, text, timeAgo, likeButton, likeIcon, likeCount, replyButton, optionsRow, likedByCreatorRow, likedByCreatorImg, repliesRow, repliesLabel);
    }
}

