/*
 * Gives typed access to the composer's default footer, whose only required view is the
 * also-send-to-channel checkbox. inflate attaches the layout to the caller's parent and binds that
 * parent, so the parent is the root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiMessageComposerDefaultFooterContentBinding implements a {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox alsoSendToChannelCheckBox;

  private StreamUiMessageComposerDefaultFooterContentBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox alsoSendToChannelCheckBox) {
    this.rootView = rootView;
    this.alsoSendToChannelCheckBox = alsoSendToChannelCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultFooterContentBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves this block with id set to the checkbox ID. A view
    // of another class fails at the cast with ClassCastException.
    missingId: {
      id = R.id.alsoSendToChannelCheckBox;
      AppCompatCheckBox alsoSendToChannelCheckBox = (AppCompatCheckBox) c.d(rootView, id);
      if (alsoSendToChannelCheckBox == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultFooterContentBinding(rootView, alsoSendToChannelCheckBox);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultFooterContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent after the null check above, so bind must search parent.
    inflater.inflate(R.layout.stream_ui_message_composer_default_footer_content, parent);
    return bind(parent);
  }
}
