/*
 * Wraps the stream_ui_message_option_item layout, whose root is a single TextView. inflate builds
 * it and bind casts it, so the binding carries only that TextView and looks up no children.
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

public final class StreamUiMessageOptionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StreamUiMessageOptionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the TextView itself; with attachToParent true, a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.stream_ui_message_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding bind(@NonNull View rootView) {
    // A null rootView throws here with message "rootView" before the cast. A non-null view of
    // another class fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiMessageOptionItemBinding((TextView) rootView);
  }
}
