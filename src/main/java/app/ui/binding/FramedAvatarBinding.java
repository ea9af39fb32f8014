/*
 * Binds a layout whose FrameLayout root holds a single ShapeableImageView. inflate builds the
 * tree, attaches it when asked, and passes it to bind. bind looks up the image by id and returns a
 * binding whose getRoot is that FrameLayout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import co.mellaren.R;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FramedAvatarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ShapeableImageView missionControlBannerImg;

    public FramedAvatarBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeableImageView shapeableImageView) {
        this.rootLayout = rootLayout;
        this.missionControlBannerImg = shapeableImageView;
    }

    public static FramedAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params; the addView below attaches it, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_mission_control_banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FramedAvatarBinding bind(View root) {
        // The root cast and the image lookup happen in one expression; a view of another class
        // under the image id throws ClassCastException from the inferred cast.
        return new FramedAvatarBinding((FrameLayout) root,
                root.findViewById(R.id.missionControlBannerImg));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
