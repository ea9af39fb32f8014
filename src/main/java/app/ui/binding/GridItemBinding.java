/*
 * Gives one leaderboard row typed view references: title and caption text, two avatar images and
 * two badge icons. Both inflate overloads end in bind, which looks up each child by id and passes
 * them by position to the constructor. A child the layout lacks is stored as null rather than
 * rejected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import co.mellaren.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class GridItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ShapeableImageView avatar1;
    public final ShapeableImageView topFansLeaderboardRowProfileImg;
    public final TextView subtitle;
    public final TextView label;
    public final ImageView topFansLeaderboardRowVerifiedBadge;
    public final TextView caption;
    public final ImageView topFansLeaderboardRowSubBadge;

    public GridItemBinding(ConstraintLayout root, TextView title, ShapeableImageView avatar1, ShapeableImageView avatar2, TextView subtitle, TextView label, ImageView icon1, TextView caption, ImageView icon2) {
        this.root = root;
        this.title = title;
        this.avatar1 = avatar1;
        this.topFansLeaderboardRowProfileImg = avatar2;
        this.subtitle = subtitle;
        this.label = label;
        this.topFansLeaderboardRowVerifiedBadge = icon1;
        this.caption = caption;
        this.topFansLeaderboardRowSubBadge = icon2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Convenience form for callers with no parent. It inflates without layout params from a
     * container and never attaches.
     */
    public static GridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row root that bind casts. addView
        // attaches it only when asked, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_leaderboard_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridItemBinding bind(View root) {
        // The argument order must match the constructor. The second avatar slot takes
        // topFansLeaderboardRowProfileImg, the first icon slot takes the verified badge and the
        // second icon slot takes the sub badge.
        return new GridItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.title),
                root.findViewById(R.id.avatar1),
                root.findViewById(R.id.topFansLeaderboardRowProfileImg),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.label),
                root.findViewById(R.id.topFansLeaderboardRowVerifiedBadge),
                root.findViewById(R.id.caption),
                root.findViewById(R.id.topFansLeaderboardRowSubBadge));
    }
}
