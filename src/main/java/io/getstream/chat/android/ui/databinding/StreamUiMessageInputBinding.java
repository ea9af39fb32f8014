/*
 * Gives typed access to the thirteen views of the message input layout. These are the attachment
 * and command buttons, the input-mode header with its icon, label and dismiss button, the input
 * field, the also-send checkbox, the send controls, the cooldown badge and a separator. inflate
 * attaches the layout's views to the caller's parent and binds that parent, so the parent is the
 * root. bind looks the views up in field order and returns only when every one is found; the first
 * missing view ends the search with a NullPointerException naming its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView;

import java.util.Objects;

public final class StreamUiMessageInputBinding implements a {
  /**
   * Holds the view that bind searched; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView attachmentsButton;

  @NonNull
  public final AppCompatImageView commandsButton;

  @NonNull
  public final TextView cooldownBadgeTextView;

  @NonNull
  public final ImageView dismissInputMode;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout inputModeHeader;

  @NonNull
  public final ImageView inputModeIcon;

  @NonNull
  public final MessageInputFieldView messageInputFieldView;

  @NonNull
  public final AppCompatCheckBox sendAlsoToChannel;

  @NonNull
  public final FrameLayout sendButtonContainer;

  @NonNull
  public final AppCompatImageView sendMessageButtonDisabled;

  /**
   * Both the enabled and the disabled send button are required fields, so the layout must contain
   * each of them for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView sendMessageButtonEnabled;

  /**
   * Typed only as View, so no cast is applied and any view class with this ID is accepted.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check there.
   */
  private StreamUiMessageInputBinding(@NonNull View rootView,
      @NonNull AppCompatImageView attachmentsButton,
      @NonNull AppCompatImageView commandsButton, @NonNull TextView cooldownBadgeTextView,
      @NonNull ImageView dismissInputMode, @NonNull TextView headerLabel,
      @NonNull ConstraintLayout inputModeHeader, @NonNull ImageView inputModeIcon,
      @NonNull MessageInputFieldView messageInputFieldView,
      @NonNull AppCompatCheckBox sendAlsoToChannel, @NonNull FrameLayout sendButtonContainer,
      @NonNull AppCompatImageView sendMessageButtonDisabled,
      @NonNull AppCompatImageView sendMessageButtonEnabled, @NonNull View separator) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.commandsButton = commandsButton;
    this.cooldownBadgeTextView = cooldownBadgeTextView;
    this.dismissInputMode = dismissInputMode;
    this.headerLabel = headerLabel;
    this.inputModeHeader = inputModeHeader;
    this.inputModeIcon = inputModeIcon;
    this.messageInputFieldView = messageInputFieldView;
    this.sendAlsoToChannel = sendAlsoToChannel;
    this.sendButtonContainer = sendButtonContainer;
    this.sendMessageButtonDisabled = sendMessageButtonDisabled;
    this.sendMessageButtonEnabled = sendMessageButtonEnabled;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that ID and skips every later
    // lookup. For example, if inputModeHeader is missing, the five views before it were found, the
    // seven after it are never tried, and the message names inputModeHeader.
    missingId: {
      id = R.id.attachmentsButton;
      AppCompatImageView attachmentsButton = (AppCompatImageView) c.d(rootView, id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.commandsButton;
      AppCompatImageView commandsButton = (AppCompatImageView) c.d(rootView, id);
      if (commandsButton == null) {
        break missingId;
      }

      id = R.id.cooldownBadgeTextView;
      TextView cooldownBadgeTextView = (TextView) c.d(rootView, id);
      if (cooldownBadgeTextView == null) {
        break missingId;
      }

      id = R.id.dismissInputMode;
      ImageView dismissInputMode = (ImageView) c.d(rootView, id);
      if (dismissInputMode == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = (TextView) c.d(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.inputModeHeader;
      // The header container must be a ConstraintLayout here; a view of another class with this ID
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout inputModeHeader = (ConstraintLayout) c.d(rootView, id);
      if (inputModeHeader == null) {
        break missingId;
      }

      id = R.id.inputModeIcon;
      ImageView inputModeIcon = (ImageView) c.d(rootView, id);
      if (inputModeIcon == null) {
        break missingId;
      }

      id = R.id.messageInputFieldView;
      // The input field must be a MessageInputFieldView or a subclass for this cast to succeed.
      MessageInputFieldView messageInputFieldView = (MessageInputFieldView) c.d(rootView, id);
      if (messageInputFieldView == null) {
        break missingId;
      }

      id = R.id.sendAlsoToChannel;
      AppCompatCheckBox sendAlsoToChannel = (AppCompatCheckBox) c.d(rootView, id);
      if (sendAlsoToChannel == null) {
        break missingId;
      }

      id = R.id.sendButtonContainer;
      FrameLayout sendButtonContainer = (FrameLayout) c.d(rootView, id);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonDisabled;
      AppCompatImageView sendMessageButtonDisabled = (AppCompatImageView) c.d(rootView, id);
      if (sendMessageButtonDisabled == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonEnabled;
      AppCompatImageView sendMessageButtonEnabled = (AppCompatImageView) c.d(rootView, id);
      if (sendMessageButtonEnabled == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = c.d(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new StreamUiMessageInputBinding(rootView, attachmentsButton, commandsButton,
          cooldownBadgeTextView, dismissInputMode, headerLabel, inputModeHeader, inputModeIcon,
          messageInputFieldView, sendAlsoToChannel, sendButtonContainer, sendMessageButtonDisabled,
          sendMessageButtonEnabled, separator);
    }
    // Reached only by a break, so id always holds the ID of the first failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind searches parent. A null
    // parent was rejected above with the message parent.
    inflater.inflate(R.layout.stream_ui_message_input, parent);
    return bind(parent);
  }
}
