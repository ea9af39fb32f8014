/*
 * Binds a media item layout whose root ConstraintLayout holds an AvatarView and an ImageView.
 * inflate inflates the layout and passes its root to bind, which checks avatarView and then
 * mediaImageView and throws naming whichever lookup failed. The root itself fills both rootView
 * and mediaContainer, so those two fields always refer to the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiItemMediaAttachmentBinding implements a {
    private final ConstraintLayout rootView;
    public final AvatarView avatarView;
    public final ConstraintLayout mediaContainer;
    public final ImageView mediaImageView;

    private StreamUiItemMediaAttachmentBinding(ConstraintLayout constraintLayout, AvatarView avatarView, ConstraintLayout constraintLayout2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.avatarView = avatarView;
        this.mediaContainer = constraintLayout2;
        this.mediaImageView = imageView;
    }

    public static StreamUiItemMediaAttachmentBinding bind(View view) {
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) c.d(view, id);
        if (avatarView != null) {
            // The root layout doubles as the media container.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // If this lookup returns null the message names R.id.mediaImageView, whereas a null
            // avatarView earlier skips the root cast entirely and reports R.id.avatarView.
            id = R.id.mediaImageView;
            ImageView imageView = (ImageView) c.d(view, id);
            if (imageView != null) {
                return new StreamUiItemMediaAttachmentBinding(constraintLayout, avatarView, constraintLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StreamUiItemMediaAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws NullPointerException at addView; the parent
     * is otherwise used only for layout params during inflation.
     */
    public static StreamUiItemMediaAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.stream_ui_item_media_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
