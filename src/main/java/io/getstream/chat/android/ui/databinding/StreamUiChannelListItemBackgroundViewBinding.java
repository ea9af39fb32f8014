/*
 * Binds a ConstraintLayout root holding two image views, one for delete and one for more options.
 * inflate inflates the layout and passes its root to bind. bind finds both images and throws a
 * NullPointerException naming the first one that is missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListItemBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView moreOptionsImageView;

  private StreamUiChannelListItemBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull ImageView moreOptionsImageView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.moreOptionsImageView = moreOptionsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and addView
    // below attaches, which needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_background_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves the failing id; if deleteImageView is
    // missing, id is R.id.deleteImageView and moreOptionsImageView is never looked up.
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.moreOptionsImageView;
      ImageView moreOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsImageView == null) {
        break missingId;
      }

      // Reached only when both images were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new StreamUiChannelListItemBackgroundViewBinding((ConstraintLayout) rootView,
          deleteImageView, moreOptionsImageView);
    }
    // Uses the resource name of the failing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
