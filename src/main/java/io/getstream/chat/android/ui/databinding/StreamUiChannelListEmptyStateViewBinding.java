/*
 * Wraps a layout whose root is a single TextView with no children to find, so bind only checks the
 * root for null and casts it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StreamUiChannelListEmptyStateViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null root fail at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; getRoot then returns this same
    // view.
    return new StreamUiChannelListEmptyStateViewBinding((TextView) rootView);
  }
}
