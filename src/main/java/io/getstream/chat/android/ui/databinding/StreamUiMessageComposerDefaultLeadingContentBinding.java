/*
 * Gives typed access to the composer's default leading buttons for attachments and commands.
 * inflate attaches the layout to the caller's parent and binds that parent, so the parent is the
 * root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiMessageComposerDefaultLeadingContentBinding implements a {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView attachmentsButton;

  @NonNull
  public final ImageView commandsButton;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private StreamUiMessageComposerDefaultLeadingContentBinding(@NonNull View rootView,
      @NonNull ImageView attachmentsButton, @NonNull ImageView commandsButton) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.commandsButton = commandsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultLeadingContentBinding bind(@NonNull View rootView) {
    int id;
    // attachmentsButton is checked first. If it is missing, commandsButton is never looked up and
    // the error names attachmentsButton.
    missingId: {
      id = R.id.attachmentsButton;
      ImageView attachmentsButton = (ImageView) c.d(rootView, id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.commandsButton;
      ImageView commandsButton = (ImageView) c.d(rootView, id);
      if (commandsButton == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultLeadingContentBinding(rootView, attachmentsButton,
          commandsButton);
    }
    // getResourceName expands the failed integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultLeadingContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A null parent has already thrown with the message parent, so inflation only runs with a
    // parent to attach to.
    inflater.inflate(R.layout.stream_ui_message_composer_default_leading_content, parent);
    return bind(parent);
  }
}
