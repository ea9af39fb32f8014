/*
 * Gives typed access to the composer's default header: a dismiss button, a container, an icon and
 * a label for the current input mode. inflate attaches the layout to the caller's parent and binds
 * that parent. bind either sets all four fields or throws, naming the first view it could not
 * find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiMessageComposerDefaultHeaderContentBinding implements a {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dismissInputModeButton;

  @NonNull
  public final FrameLayout inputModeHeaderContainer;

  @NonNull
  public final ImageView inputModeImageView;

  @NonNull
  public final TextView inputModeTextView;

  private StreamUiMessageComposerDefaultHeaderContentBinding(@NonNull View rootView,
      @NonNull ImageView dismissInputModeButton,
      @NonNull FrameLayout inputModeHeaderContainer, @NonNull ImageView inputModeImageView,
      @NonNull TextView inputModeTextView) {
    this.rootView = rootView;
    this.dismissInputModeButton = dismissInputModeButton;
    this.inputModeHeaderContainer = inputModeHeaderContainer;
    this.inputModeImageView = inputModeImageView;
    this.inputModeTextView = inputModeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultHeaderContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null result, leaving id on that ID. For
    // example, if inputModeImageView is absent, the button and container were already found, the
    // text view is never tried, and the error names inputModeImageView.
    missingId: {
      id = R.id.dismissInputModeButton;
      ImageView dismissInputModeButton = (ImageView) c.d(rootView, id);
      if (dismissInputModeButton == null) {
        break missingId;
      }

      id = R.id.inputModeHeaderContainer;
      // Must be a FrameLayout; a view of another class with this ID fails here with
      // ClassCastException.
      FrameLayout inputModeHeaderContainer = (FrameLayout) c.d(rootView, id);
      if (inputModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.inputModeImageView;
      ImageView inputModeImageView = (ImageView) c.d(rootView, id);
      if (inputModeImageView == null) {
        break missingId;
      }

      id = R.id.inputModeTextView;
      TextView inputModeTextView = (TextView) c.d(rootView, id);
      if (inputModeTextView == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultHeaderContentBinding(rootView,
          dismissInputModeButton, inputModeHeaderContainer, inputModeImageView, inputModeTextView);
    }
    // Reached only by a break, so id always names a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultHeaderContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so parent, not a returned view, is bound and
    // becomes getRoot's value.
    inflater.inflate(R.layout.stream_ui_message_composer_default_header_content, parent);
    return bind(parent);
  }
}
