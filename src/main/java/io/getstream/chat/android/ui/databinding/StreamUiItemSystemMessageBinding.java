/*
 * Binds the system-message item, whose layout root is itself a TextView. The root and
 * messageTextView therefore refer to the same object. Binding needs no child checks, only a null
 * check and a cast of the root.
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

public final class StreamUiItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTextView;

  /**
   * rootView and messageTextView are always the same object when built by bind.
   */
  private StreamUiItemSystemMessageBinding(@NonNull TextView rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the root is attached by hand below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSystemMessageBinding bind(@NonNull View rootView) {
    // Explicit null check, because the cast below would let a null through silently. A
    // non-TextView root throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the message view, so setting text on either field changes the same
    // widget.
    TextView messageTextView = (TextView) rootView;

    return new StreamUiItemSystemMessageBinding((TextView) rootView, messageTextView);
  }
}
