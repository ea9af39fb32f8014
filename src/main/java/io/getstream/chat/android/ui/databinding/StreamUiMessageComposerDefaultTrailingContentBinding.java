/*
 * Gives typed access to the composer's default trailing views, a cooldown badge and the send
 * button. inflate attaches the layout to the caller's parent and binds that parent, so both
 * lookups search the parent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiMessageComposerDefaultTrailingContentBinding implements a {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cooldownBadgeTextView;

  @NonNull
  public final ImageView sendMessageButton;

  private StreamUiMessageComposerDefaultTrailingContentBinding(@NonNull View rootView,
      @NonNull TextView cooldownBadgeTextView, @NonNull ImageView sendMessageButton) {
    this.rootView = rootView;
    this.cooldownBadgeTextView = cooldownBadgeTextView;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding bind(
      @NonNull View rootView) {
    int id;
    // The badge is looked up before the button, and the first null result breaks out with id
    // naming it. A view of the wrong class fails at its cast with ClassCastException.
    missingId: {
      id = R.id.cooldownBadgeTextView;
      TextView cooldownBadgeTextView = (TextView) c.d(rootView, id);
      if (cooldownBadgeTextView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageView sendMessageButton = (ImageView) c.d(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultTrailingContentBinding(rootView,
          cooldownBadgeTextView, sendMessageButton);
    }
    // Reached only by a break, so the message names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views directly to parent, which is why bind is given parent.
    inflater.inflate(R.layout.stream_ui_message_composer_default_trailing_content, parent);
    return bind(parent);
  }
}
