/*
 * Wraps the loading-more row of the channel list, a ConstraintLayout root holding one ProgressBar.
 * inflate creates R.layout.stream_ui_channel_list_loading_more_view and passes the root to bind.
 * bind requires the progressBar id and otherwise throws a NullPointerException naming it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListLoadingMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private StreamUiChannelListLoadingMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListLoadingMoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListLoadingMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_loading_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListLoadingMoreViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a break can only leave id as R.id.progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StreamUiChannelListLoadingMoreViewBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
