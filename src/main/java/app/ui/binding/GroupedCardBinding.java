/*
 * Binds the R.layout.chat_message_row layout, a ConstraintLayout with title, subtitle, caption and
 * footer text, two ShapeableImageViews, two constraint Groups, a reaction image and an indicator
 * view. inflate builds the tree and passes its root to bind, which requires all ten children: it
 * looks them up in a fixed order and throws on the first that is absent, so a returned binding
 * never holds a null view. The Group fields let a caller change the visibility of several
 * constrained views through one reference.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

public final class GroupedCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView footer;
    public final ShapeableImageView chatMessageRowProfileImg;
    public final ShapeableImageView cover;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final Group chatMessageRowSyroRelOnVideoGroup;
    public final Group chatMessageRowSyroRelGroup;

    /**
     * detailsGroup fills chatMessageRowSyroRelGroup, actionsGroup fills
     * chatMessageRowSyroRelOnVideoGroup, poster fills cover and preview fills
     * chatMessageRowProfileImg.
     */
    public GroupedCardBinding(ConstraintLayout root, TextView title,
            Group detailsGroup, TextView subtitle, ImageView reaction,
            Group actionsGroup, TextView caption, View indicator,
            ShapeableImageView poster, ShapeableImageView preview, TextView footer) {
        this.root = root;
        this.title = title;
        this.chatMessageRowSyroRelGroup = detailsGroup;
        this.subtitle = subtitle;
        this.chatMessageRowSyroRelOnVideoGroup = actionsGroup;
        this.caption = caption;
        this.cover = poster;
        this.chatMessageRowProfileImg = preview;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GroupedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row root rather than parent, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.chat_message_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupedCardBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // A null lookup breaks out of this block past the return, with id left at the view being
        // sought. For example, with title, chatMessageRowSyroRelGroup and subtitle present but
        // reaction absent, id is R.id.reaction and the later six ids are never searched.
        missingId: {
            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.chatMessageRowSyroRelGroup;
            Group chatMessageRowSyroRelGroupView = rootView.findViewById(id);
            if (chatMessageRowSyroRelGroupView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.reaction;
            ImageView reactionView = rootView.findViewById(id);
            if (reactionView == null) {
                break missingId;
            }
            id = R.id.chatMessageRowSyroRelOnVideoGroup;
            Group chatMessageRowSyroRelOnVideoGroupView = rootView.findViewById(id);
            if (chatMessageRowSyroRelOnVideoGroupView == null) {
                break missingId;
            }
            id = R.id.caption;
            TextView captionView = rootView.findViewById(id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.indicator;
            // Typed as plain View, so a view of any class under this id passes the check.
            View indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }
            id = R.id.cover;
            ShapeableImageView coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.chatMessageRowProfileImg;
            ShapeableImageView chatMessageRowProfileImgView = rootView.findViewById(id);
            if (chatMessageRowProfileImgView == null) {
                break missingId;
            }
            id = R.id.footer;
            TextView footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }
            return new GroupedCardBinding((ConstraintLayout) rootView, titleView, chatMessageRowSyroRelGroupView, subtitleView, reactionView, chatMessageRowSyroRelOnVideoGroupView, captionView, indicatorView, coverView, chatMessageRowProfileImgView, footerView);
        }
        // The int id is turned back into its resource name, and the NullPointerException carries
        // it so the missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
