/*
 * Binds a row layout with a ConstraintLayout root and, unlike plain lookups, refuses to build
 * while any required child is missing. bind looks up seven children one at a time, each lookup
 * nested inside the previous null check. It constructs the binding only when all seven are found;
 * otherwise it throws, naming the first absent id. guideline and imageView55 are only checked for
 * presence, and the constructor drops them.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import co.mellaren.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileDetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Group missionControlMyCreatorsReplayGroup;

    public final TextView title;

    public final ShapeableImageView missionControlMyCreatorsRowProfileImg;

    public final ShapeableImageView missionControlMyCreatorsRowThumbnailImg;

    public final TextView subtitle;

    /**
     * textView118 becomes title and textView133 becomes subtitle. imageView56 and imageView57 fill
     * the profile and thumbnail image fields, and content becomes the replay group.
     */
    public ProfileDetailBinding(final ConstraintLayout root, final View guideline,
                                final Group content,
                                final ImageView imageView55, final TextView textView118,
                                final ShapeableImageView imageView56,
                                final ShapeableImageView imageView57,
                                final TextView textView133) {
        this.root = root;
        this.missionControlMyCreatorsReplayGroup = content;
        this.title = textView118;
        this.missionControlMyCreatorsRowProfileImg = imageView56;
        this.missionControlMyCreatorsRowThumbnailImg = imageView57;
        this.subtitle = textView133;
    }

    public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the view. Attaching happens only
        // through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.cl_mission_control_creator_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProfileDetailBinding bind(View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // id is set before each lookup, so when a check fails it still names the view that was
        // just missing. For example, if guideline and group exist but imageView55 does not, id
        // ends as R.id.imageView55.
        id = R.id.guideline;
        View guideline = rootView.findViewById(R.id.guideline);
        if (guideline != null) {
            id = R.id.group;
            Group content = rootView.findViewById(R.id.group);
            if (content != null) {
                id = R.id.imageView55;
                ImageView imageView55 = rootView.findViewById(R.id.imageView55);
                if (imageView55 != null) {
                    id = R.id.textView118;
                    TextView textView118 = rootView.findViewById(R.id.textView118);
                    if (textView118 != null) {
                        id = R.id.imageView56;
                        ShapeableImageView imageView56 = rootView.findViewById(R.id.imageView56);
                        if (imageView56 != null) {
                            id = R.id.imageView57;
                            ShapeableImageView imageView57 = rootView.findViewById(R.id.imageView57);
                            if (imageView57 != null) {
                                id = R.id.textView133;
                                TextView textView133 = rootView.findViewById(R.id.textView133);
                                if (textView133 != null) {
                                    // Reached only when all seven lookups returned non-null. The
                                    // root must also be a ConstraintLayout or the cast throws.
                                    return new ProfileDetailBinding((ConstraintLayout) rootView,
                                            guideline, content, imageView55, textView118,
                                            imageView56, imageView57, textView133);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the numeric id into its
        // full resource name for the message, so the caller gets a NullPointerException instead of
        // a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
