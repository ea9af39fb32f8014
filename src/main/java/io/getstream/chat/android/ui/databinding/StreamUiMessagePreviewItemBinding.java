/*
 * Binds stream_ui_message_preview_item, a layout with a ConstraintLayout root. inflate creates the
 * root and passes it to bind. bind obtains four children by ID: avatarView, messageLabel,
 * messageTimeLabel and senderNameLabel. It also stores the root itself as contentRoot. The first
 * missing child ends bind with a NullPointerException naming its ID, so a returned binding has
 * every field non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * The same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageTimeLabel;

  @NonNull
  public final TextView senderNameLabel;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every check
   * passes.
   */
  private StreamUiMessagePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView messageLabel, @NonNull TextView messageTimeLabel,
      @NonNull TextView senderNameLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentRoot = contentRoot;
    this.messageLabel = messageLabel;
    this.messageTimeLabel = messageTimeLabel;
    this.senderNameLabel = senderNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_message_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout passes the
      // avatarView check and then throws ClassCastException before messageLabel is looked up.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // id changes only at lookups. The contentRoot step leaves it at R.id.avatarView, which does
      // no harm because no break follows that step.
      id = R.id.messageLabel;
      TextView messageLabel = (TextView) c.d(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.messageTimeLabel;
      TextView messageTimeLabel = (TextView) c.d(rootView, id);
      if (messageTimeLabel == null) {
        break missingId;
      }

      id = R.id.senderNameLabel;
      TextView senderNameLabel = (TextView) c.d(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      return new StreamUiMessagePreviewItemBinding((ConstraintLayout) rootView, avatarView,
          contentRoot, messageLabel, messageTimeLabel, senderNameLabel);
    }
    // The name comes from whichever of the four lookup IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
