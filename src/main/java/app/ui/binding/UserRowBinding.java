/*
 * Inflates a row layout and binds its ConstraintLayout root, a ShapeableImageView and two text
 * views. Here inflate does the id lookups itself: it checks avatar_image, subtitle_text and
 * title_text in that order. It builds the binding only when all three are found and otherwise
 * throws with the name of the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.mellaren.app.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public UserRowBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
            TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UserRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is given as a numeric resource id. It is inflated unattached and added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(2131558477, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so on failure it holds the id that failed. For
        // example, with avatar_image found and subtitle_text missing, id is R.id.subtitle_text and
        // title_text is not looked up.
        int id = R.id.avatar_image;
        ShapeableImageView avatarImage = root.findViewById(R.id.avatar_image);
        if (avatarImage != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = root.findViewById(R.id.subtitle_text);
            if (subtitleText != null) {
                id = R.id.title_text;
                TextView titleText = root.findViewById(R.id.title_text);
                if (titleText != null) {
                    return new UserRowBinding((ConstraintLayout)root, avatarImage, subtitleText, titleText);
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName gives the id's full resource
        // name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
