/*
 * Holds a header's views passed in by the caller and keeps seven of the nine constructor arguments
 * as public fields. There is no inflate or bind, so the caller does every lookup and null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding2 implements ViewBinding {

    public final View root;

    public final Group group;

    public final ImageView icon;

    public final TextView name;

    public final ShapeableImageView avatar;

    public final ImageView badge;

    public final TextView subtitle;

    /**
     * textView120 and textView135 are accepted but not stored. textView121 becomes name,
     * textView136 becomes subtitle, and root may be any View, not only a layout.
     */
    public ProfileHeaderBinding2(final View root, final Group content,
                                 final ImageView imageView58,
                                 final TextView textView120, final TextView textView121,
                                 final ShapeableImageView imageView62,
                                 final ImageView imageView63,
                                 final TextView textView135, final TextView textView136) {
        this.root = root;
        this.group = content;
        this.icon = imageView58;
        this.name = textView121;
        this.avatar = imageView62;
        this.badge = imageView63;
        this.subtitle = textView136;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
