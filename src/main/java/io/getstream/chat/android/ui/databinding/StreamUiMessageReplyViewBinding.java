/*
 * Binds stream_ui_message_reply_view, a layout with a ConstraintLayout root. inflate creates that
 * root and passes it to bind. bind obtains four children by ID: attachmentContainer,
 * replyAvatarView, replyContainer and replyText. It also stores the root itself as
 * mediaAttachmentContent. A missing child makes bind throw a NullPointerException naming its ID,
 * so a returned binding never holds null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessageReplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * The same object as rootView. bind casts the root into this field without a lookup, so it
   * cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  @NonNull
  public final AvatarView replyAvatarView;

  /**
   * Obtained by ID, unlike mediaAttachmentContent, so a layout without this ID makes bind throw.
   */
  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView replyText;

  private StreamUiMessageReplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attachmentContainer, @NonNull ConstraintLayout mediaAttachmentContent,
      @NonNull AvatarView replyAvatarView, @NonNull ConstraintLayout replyContainer,
      @NonNull TextView replyText) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.mediaAttachmentContent = mediaAttachmentContent;
    this.replyAvatarView = replyAvatarView;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root, not the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.stream_ui_message_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.attachmentContainer;
      FrameLayout attachmentContainer = (FrameLayout) c.d(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      // Placed between lookups. If the root is not a ConstraintLayout, the attachmentContainer
      // check passes and this cast throws ClassCastException before replyAvatarView is looked up.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      // For example, if attachmentContainer is found but replyAvatarView is not, the break leaves
      // id at R.id.replyAvatarView and the exception names that view.
      id = R.id.replyAvatarView;
      AvatarView replyAvatarView = (AvatarView) c.d(rootView, id);
      if (replyAvatarView == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = (ConstraintLayout) c.d(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = (TextView) c.d(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      return new StreamUiMessageReplyViewBinding((ConstraintLayout) rootView, attachmentContainer,
          mediaAttachmentContent, replyAvatarView, replyContainer, replyText);
    }
    // Reached only through a break, since the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
