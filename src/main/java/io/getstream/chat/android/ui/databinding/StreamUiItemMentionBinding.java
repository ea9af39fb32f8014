/*
 * Holds typed references to the views of the stream_ui_item_mention layout. Either inflate
 * overload creates the layout and hands the new root to bind. bind calls c.d for four ids and
 * throws a NullPointerException naming the first one that yields null. The fields are final and
 * set once in the private constructor, so a binding exists only after every child was found.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiItemMentionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView avatarView;

  public final TextView mentionNameTextView;

  public final ImageView mentionsIcon;

  public final TextView usernameTextView;

  private StreamUiItemMentionBinding(ConstraintLayout rootView,
      AvatarView avatarView, TextView mentionNameTextView,
      ImageView mentionsIcon, TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mentionNameTextView = mentionNameTextView;
    this.mentionsIcon = mentionsIcon;
    this.usernameTextView = usernameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiItemMentionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMentionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because LayoutInflater.inflate with attach true
    // returns the parent rather than the inflated view. The parent still supplies layout
    // parameters, and the root is added by hand below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMentionBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that returned null.
    // Checks run in field order: with both avatarView and usernameTextView absent, the message
    // names avatarView.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.mentionNameTextView;
      TextView mentionNameTextView = (TextView) c.d(rootView, id);
      if (mentionNameTextView == null) {
        break missingId;
      }

      id = R.id.mentionsIcon;
      ImageView mentionsIcon = (ImageView) c.d(rootView, id);
      if (mentionsIcon == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) c.d(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all four children were found.
      return new StreamUiItemMentionBinding((ConstraintLayout) rootView, avatarView,
          mentionNameTextView, mentionsIcon, usernameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
