/*
 * Holds a ConstraintLayout root and five child views: a ShapeableImageView and four text views.
 * The constructor takes ten views and keeps six of them, including the root; the three
 * LinearLayouts and the inner ConstraintLayout are dropped. Callers build it from views they have
 * already found.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView nameText;

    public final TextView usernameText;

    public final TextView bioText;

    public final TextView statusText;

    public UserDetailBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
            LinearLayout headerLayout, TextView nameText, ConstraintLayout details,
            TextView firstParticipantText, TextView bioText, LinearLayout statusLayout,
            TextView statusText, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        // usernameText is filled from the firstParticipantText argument.
        this.usernameText = firstParticipantText;
        this.bioText = bioText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
