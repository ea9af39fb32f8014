/*
 * Binds the moderated message dialog layout, a FrameLayout root with three TextViews:
 * deleteMessage, editMessage and sendAnyway. inflate creates
 * R.layout.stream_ui_dialog_moderated_message and passes the root to bind. bind reuses the root as
 * container, then checks the three ids in order, throwing a NullPointerException that names the
 * first one missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogModeratedMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * container is the root view itself, so it and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final TextView sendAnyway;

  private StreamUiDialogModeratedMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView deleteMessage, @NonNull TextView editMessage,
      @NonNull TextView sendAnyway) {
    this.rootView = rootView;
    this.container = container;
    this.deleteMessage = deleteMessage;
    this.editMessage = editMessage;
    this.sendAnyway = sendAnyway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_dialog_moderated_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is assigned and can only throw ClassCastException, so the first
      // possible break comes after id is set to R.id.deleteMessage.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.deleteMessage;
      TextView deleteMessage = (TextView) c.d(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.editMessage;
      TextView editMessage = (TextView) c.d(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      // A break here means deleteMessage and editMessage were found, so the message names
      // R.id.sendAnyway.
      id = R.id.sendAnyway;
      TextView sendAnyway = (TextView) c.d(rootView, id);
      if (sendAnyway == null) {
        break missingId;
      }

      return new StreamUiDialogModeratedMessageBinding((FrameLayout) rootView, container,
          deleteMessage, editMessage, sendAnyway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
