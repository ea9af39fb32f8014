/*
 * Wraps a layout whose root is itself a ProgressBar with no child views to look up, so bind only
 * checks the root and casts it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiDefaultLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private StreamUiDefaultLoadingViewBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_default_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has no children, so bind performs no id lookups for this layout.
    return bind(root);
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" at bind time instead of leaving a null
    // root inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is any type other than ProgressBar.
    return new StreamUiDefaultLoadingViewBinding((ProgressBar) rootView);
  }
}
