/*
 * Binds the stream_ui_item_channel_member layout: an AvatarView and a user name label inside a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind fetches both
 * children by id and throws a NullPointerException naming the first one that comes back null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiItemChannelMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView userNameTextView;

  private StreamUiItemChannelMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    // avatarView is checked first, so a layout missing both children reports avatarView.
    missingId: {
      id = R.id.avatarView;
      // A view with this id that is not this package's AvatarView throws ClassCastException rather
      // than the missing-view error.
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = (TextView) c.d(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both children were found.
      return new StreamUiItemChannelMemberBinding((LinearLayout) rootView, avatarView,
          userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.stream_ui_item_channel_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
