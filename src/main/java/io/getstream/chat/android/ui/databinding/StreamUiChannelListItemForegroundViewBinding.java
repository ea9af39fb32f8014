/*
 * Gives typed access to the views of the channel list item foreground layout. The inflate
 * overloads create R.layout.stream_ui_channel_list_item_foreground_view and pass its root to bind.
 * bind checks each required child id in a fixed order. It then either builds the binding or throws
 * a NullPointerException naming the first id it cannot resolve. The root is a ConstraintLayout and
 * also serves as foregroundView, so getRoot() and foregroundView return the same object. Every
 * field is final and set once by the private constructor, so a binding is only obtained through
 * inflate or bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiChannelListItemForegroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView channelNameLabel;

  /**
   * foregroundView is not looked up by id: bind assigns it from the root itself, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final TextView lastMessageLabel;

  @NonNull
  public final TextView lastMessageTimeLabel;

  @NonNull
  public final ImageView messageStatusImageView;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView unreadCountBadge;

  private StreamUiChannelListItemForegroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView channelNameLabel,
      @NonNull ConstraintLayout foregroundView, @NonNull TextView lastMessageLabel,
      @NonNull TextView lastMessageTimeLabel, @NonNull ImageView messageStatusImageView,
      @NonNull ImageView muteIcon, @NonNull TextView unreadCountBadge) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.channelNameLabel = channelNameLabel;
    this.foregroundView = foregroundView;
    this.lastMessageLabel = lastMessageLabel;
    this.lastMessageTimeLabel = lastMessageTimeLabel;
    this.messageStatusImageView = messageStatusImageView;
    this.muteIcon = muteIcon;
    this.unreadCountBadge = unreadCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand below lets the inflater use parent to build
    // the root's layout params, while attaching stays optional; bind then runs on the root whether
    // or not it was added.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_foreground_view, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is left by break as soon as one of the seven lookups yields null; only
    // when all of them succeed does the return inside it run, so the code after the block handles
    // only the missing-view case.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.channelNameLabel;
      TextView channelNameLabel = (TextView) c.d(rootView, id);
      if (channelNameLabel == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, and the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout; id keeps R.id.channelNameLabel until it is
      // reassigned before the next possible break.
      ConstraintLayout foregroundView = (ConstraintLayout) rootView;

      id = R.id.lastMessageLabel;
      TextView lastMessageLabel = (TextView) c.d(rootView, id);
      if (lastMessageLabel == null) {
        break missingId;
      }

      id = R.id.lastMessageTimeLabel;
      TextView lastMessageTimeLabel = (TextView) c.d(rootView, id);
      if (lastMessageTimeLabel == null) {
        break missingId;
      }

      id = R.id.messageStatusImageView;
      ImageView messageStatusImageView = (ImageView) c.d(rootView, id);
      if (messageStatusImageView == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = (ImageView) c.d(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.unreadCountBadge;
      TextView unreadCountBadge = (TextView) c.d(rootView, id);
      if (unreadCountBadge == null) {
        break missingId;
      }

      return new StreamUiChannelListItemForegroundViewBinding((ConstraintLayout) rootView,
          avatarView, channelNameLabel, foregroundView, lastMessageLabel, lastMessageTimeLabel,
          messageStatusImageView, muteIcon, unreadCountBadge);
    }
    // Example: if avatarView and channelNameLabel are found but lastMessageLabel is not, id still
    // holds R.id.lastMessageLabel at the break, so getResourceName turns that id into the full
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
