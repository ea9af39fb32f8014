/*
 * Binds the user-reaction item: an avatar, a user name and a single reaction view inside a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks the avatar, name and
 * reaction children in that order and throws with the first missing id's resource name.
 * reactionContainer is not read by id; it is the root itself cast to ConstraintLayout.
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
import io.getstream.chat.android.ui.message.list.reactions.user.internal.SingleReactionView;

public final class StreamUiItemUserReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * child id.
   */
  @NonNull
  public final ConstraintLayout reactionContainer;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final SingleReactionView userReactionView;

  private StreamUiItemUserReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout reactionContainer,
      @NonNull TextView userNameTextView, @NonNull SingleReactionView userReactionView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.reactionContainer = reactionContainer;
    this.userNameTextView = userNameTextView;
    this.userReactionView = userReactionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater only uses the parent for layout
    // parameters.
    View root = inflater.inflate(R.layout.stream_ui_item_user_reaction, parent, false);
    if (attachToParent) {
      // With attachToParent true and no parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemUserReactionBinding bind(@NonNull View rootView) {
    // Set before each checked child, so a break reports the correct view. If userReactionView is
    // null, for example, id is R.id.userReactionView when the exception is built.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // This step does no null check and leaves id untouched. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the avatar check has passed.
      ConstraintLayout reactionContainer = (ConstraintLayout) rootView;

      id = R.id.userNameTextView;
      TextView userNameTextView = (TextView) c.d(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userReactionView;
      SingleReactionView userReactionView = (SingleReactionView) c.d(rootView, id);
      if (userReactionView == null) {
        break missingId;
      }

      return new StreamUiItemUserReactionBinding((ConstraintLayout) rootView, avatarView,
          reactionContainer, userNameTextView, userReactionView);
    }
    // Only reached after a break. The id recorded at that point is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
