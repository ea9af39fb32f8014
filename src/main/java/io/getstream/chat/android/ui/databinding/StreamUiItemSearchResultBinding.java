/*
 * Binds the search-result row layout and exposes its avatar and two text views as final fields.
 * Both inflate overloads end in bind. bind checks the three required children in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws with the resource name
 * of the first child that is absent.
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

public final class StreamUiItemSearchResultBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. The cast in bind means it is always the same
   * object that was passed in, typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView mentionNameTextView;

  @NonNull
  public final TextView usernameTextView;

  private StreamUiItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView mentionNameTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mentionNameTextView = mentionNameTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it. Attaching is
    // always false here and done by hand below, so the root is never added twice.
    View root = inflater.inflate(R.layout.stream_ui_item_search_result, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding bind(@NonNull View rootView) {
    // id is reassigned before each check, so after a break it still holds the id whose result was
    // null. For example, a null mentionNameTextView leaves id equal to R.id.mentionNameTextView.
    int id;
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

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) c.d(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // all three children were found.
      return new StreamUiItemSearchResultBinding((ConstraintLayout) rootView, avatarView,
          mentionNameTextView, usernameTextView);
    }
    // Only reached through a break. The numeric id is turned into its resource name so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
