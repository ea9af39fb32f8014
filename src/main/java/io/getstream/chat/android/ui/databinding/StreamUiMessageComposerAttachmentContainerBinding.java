/*
 * Binds the message-composer attachment container layout, whose root is a FrameLayout with no
 * children exposed. inflate creates the layout and hands its root to bind. bind only null-checks
 * the root and casts it, so getRoot is the single access point.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageComposerAttachmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root is the only state held. No child views are bound or checked.
   */
  private StreamUiMessageComposerAttachmentContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the code below attaches it when requested, using the
    // parent only for layout parameters.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_attachment_container, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast. A root that is not a FrameLayout
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiMessageComposerAttachmentContainerBinding((FrameLayout) rootView);
  }
}
